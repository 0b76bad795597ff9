/*
 * Checks the routed share screen. share opens ShareDialogActivity with a path extra, takes the
 * chooser intent it starts and returns the ACTION_SEND intent wrapped inside it.
 */
package cn.norvavio.pdf.editor.shell.toolbar;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import core.editores.appes.router.launcher.Router;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private Intent share(String path) {
        Router.getInstance().build("/pdf/toolbar/ShareDialogActivity").withString("path", path).navigation(app);
        // A chooser intent carries the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(Robolectric.buildActivity(ShareDialogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void sharesFileWithLinkAndName() {
        Intent send = share(app.getFilesDir() + "/Report.pdf");
        // The stream is a content URI whose path ends with the file's name.
        assertTrue(send.getParcelableExtra(EXTRA_STREAM).toString().endsWith("/Report.pdf"));
        // When a file is given, the text names the app and its store page, and the subject names
        // the file.
        assertEquals("Shared with PDF Editor: https://play.google.com/store/apps/details?id=com.jalrovan.document.pdftool.editor", send.getStringExtra(EXTRA_TEXT));
        assertEquals("Sharing Report.pdf", send.getStringExtra(EXTRA_SUBJECT));
    }

    @Test
    public void noFileNoTextNorSubject() {
        // A null path attaches no stream, and then neither text nor a subject is added.
        Intent send = share(null);
        assertFalse(send.hasExtra(EXTRA_TEXT) || send.hasExtra(EXTRA_SUBJECT));
    }
}
