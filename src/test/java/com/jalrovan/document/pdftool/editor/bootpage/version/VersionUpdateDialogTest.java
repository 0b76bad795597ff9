/*
 * Tests the update dialog that MainActivity shows when a newer version is configured. It reuses
 * startMain, find, click and rotate from CommentDialogTest. shown fetches the latest dialog,
 * requires it to be a showing VersionUpdateDialog and checks whether an Ignore button is present.
 */
package com.jalrovan.document.pdftool.editor.bootpage.version;

import static com.jalrovan.document.pdftool.editor.bootpage.version.CommentDialogTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import cn.norvavio.pdf.share.AppConfig;

import com.jalrovan.document.pdftool.editor.MainActivity;
import com.jalrovan.document.pdftool.editor.bindings.AboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateDialogTest {
    private static final String URL = "https://example.com/pdf-1.5.apk";

    private static Dialog shown(boolean ignore) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof VersionUpdateDialog && d.isShowing());
        assertEquals(ignore ? 1 : 0, find(d, "Ignore").size());
        return d;
    }

    @Test
    public void newerVersionShowsUntilIgnored() {
        AppConfig cfg = AppConfig.getInstance();
        // With latest version 140 no dialog appears. Version 150 shows one without Ignore, and
        // pressing Later records 150 as the prompted version.
        cfg.setLatestVersion(140, "1.4.0", URL);
        startMain();
        assertNull(ShadowDialog.getLatestDialog());

        cfg.setLatestVersion(150, "1.5.0", URL);
        startMain();
        Dialog d = shown(false);
        assertEquals(1, find(d, "1.5.0").size());
        assertEquals(1, find(d, URL).size());
        assertEquals("event id=62", click(d, "Later"));
        assertEquals(150, cfg.getPromptedVersion());

        cfg.setLatestVersion(160, "1.6.0", URL);
        MainActivity main = startMain().get();
        assertEquals("event id=59", click(shown(false), "Update"));
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // A second prompt for the same version, 160, adds Ignore. Once that is pressed the next
        // start shows nothing, leaving three shown dialogs: one for 150 and two for 160.
        startMain();
        assertEquals("event id=60", click(shown(true), "Ignore"));
        startMain();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rotationUsesAboutBindingWhoseButtonsWork() {
        AppConfig.getInstance().setLatestVersion(150, "1.5.0", URL);
        ActivityController<MainActivity> c = startMain();
        Dialog d = shown(false);
        // In landscape the dialog's layout binding is an AboutBinding, and the version text, the
        // address and the Later button still work.
        assertTrue(rotate(c, d) instanceof AboutBinding);
        assertEquals(1, find(d, "1.5.0").size());
        assertEquals(1, find(d, URL).size());
        assertEquals("event id=62", click(d, "Later"));
    }
}
