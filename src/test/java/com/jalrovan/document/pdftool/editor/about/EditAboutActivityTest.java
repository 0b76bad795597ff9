/*
 * Tests the about screen and the web page it opens. Each is reached through the router by path
 * from the application context, and the resulting intent, taken from the application shadow, is
 * built into the activity. One test checks the logo, name and version texts, and that both link
 * entries open ProtocolActivity with a page address. The other checks that ProtocolActivity loads
 * the address from its protocol_path extra and configures its WebView.
 */
package com.jalrovan.document.pdftool.editor.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.*;
import android.widget.*;
import com.jalrovan.document.pdftool.editor.R;
import core.editores.appes.router.launcher.Router;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EditAboutActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutShowsAppAndOpensLinks() {
        Router.getInstance().build("/main/about/EditorAboutActivity").navigation(app);
        EditAboutActivity about = Robolectric.buildActivity(EditAboutActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView logo = about.findViewById(R.id.logo_image);
        assertEquals(2131231050, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // Name and version are read by position, 1 and 2, under the logo's parent, so reordering
        // that layout breaks this test.
        ViewGroup root = (ViewGroup) logo.getParent();
        assertEquals("PDF Editor", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("1.2.3", ((TextView) root.getChildAt(2)).getText().toString());
        for (String page : new String[] {"eula", "opensource"}) {
            // Each pass clicks one entry, and protocol_path must end with the same page name, for
            // example eula for the eula entry.
            about.findViewById(page.equals("eula") ? R.id.eula : R.id.open_source).performClick();
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://www.company.example/" + page, next.getStringExtra("protocol_path"));
        }
    }

    @Test
    public void protocolLoadsPath() {
        Router.getInstance().build("/main/about/ProtocolActivity").withString("protocol_path", "https://x.example/p").navigation(app);
        WebView web = Robolectric.buildActivity(ProtocolActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.web_view);
        assertEquals("https://x.example/p", shadowOf(web).getLastLoadedUrl());
        WebSettings s = web.getSettings();
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, s.getLayoutAlgorithm());
        assertTrue(s.getLoadWithOverviewMode() && s.supportZoom() && s.getUseWideViewPort() && !s.getBuiltInZoomControls());
    }
}
