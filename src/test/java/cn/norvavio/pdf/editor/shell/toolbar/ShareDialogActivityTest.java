package cn.norvavio.pdf.editor.shell.toolbar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import core.editores.appes.router.launcher.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent share(String path) throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Router.getInstance().build("/pdf/toolbar/ShareDialogActivity").withString("path", path).navigation(app);
        ShareDialogActivity activity = Robolectric.buildActivity(ShareDialogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(activity.isFinishing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void sharesFileWithStoreLinkAndItsName() throws Exception {
        File pdf = new File(app.getFilesDir(), "Report.pdf");
        pdf.createNewFile();
        Intent send = share(pdf.getPath());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", pdf), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Shared with PDF Editor: https://play.google.com/store/apps/details?id=com.jalrovan.document.pdftool.editor",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Sharing Report.pdf", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutFileNoTextNorSubject() throws Exception {
        Intent send = share(null);
        assertFalse(send.hasExtra(Intent.EXTRA_TEXT) || send.hasExtra(Intent.EXTRA_SUBJECT));
    }
}
