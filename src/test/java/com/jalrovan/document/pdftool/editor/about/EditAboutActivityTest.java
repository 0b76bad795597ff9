package com.jalrovan.document.pdftool.editor.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrovan.document.pdftool.editor.R;

import core.editores.appes.router.launcher.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditAboutActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> cls, Router.Navigation route) {
        route.navigation(app);
        T activity = Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aboutShowsLogoNameVersionAndOpensLinks() {
        EditAboutActivity about = start(EditAboutActivity.class, Router.getInstance().build("/main/about/EditorAboutActivity"));
        ImageView logo = about.findViewById(R.id.logo_image);
        assertEquals(2131231050, shadowOf(logo.getDrawable()).getCreatedFromResId());
        android.view.ViewGroup root = (android.view.ViewGroup) logo.getParent();
        assertEquals("PDF Editor", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("1.2.3", ((TextView) root.getChildAt(2)).getText().toString());
        for (String page : new String[] {"eula", "opensource"}) {
            about.findViewById(page.equals("eula") ? R.id.eula : R.id.open_source).performClick();
            android.content.Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://www.company.example/" + page, next.getStringExtra("protocol_path"));
        }
    }

    @Test
    public void protocolLoadsPathIntoConfiguredWebView() {
        ProtocolActivity protocol = start(ProtocolActivity.class,
                Router.getInstance().build("/main/about/ProtocolActivity").withString("protocol_path", "https://x.example/eula"));
        WebView web = protocol.findViewById(R.id.web_view);
        assertEquals("https://x.example/eula", shadowOf(web).getLastLoadedUrl());
        WebSettings s = web.getSettings();
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, s.getLayoutAlgorithm());
        assertTrue(s.getLoadWithOverviewMode() && s.supportZoom() && s.getUseWideViewPort() && !s.getBuiltInZoomControls());
    }
}
