/*
 * Tests the rating prompt that MainActivity shows on restart, and holds static helpers that
 * VersionUpdateDialogTest imports. startMain opens MainActivity through the router and idles the
 * looper. restart makes the dialog eligible again and cycles the activity from pause to resume.
 * click presses the first matching view, checks that the dialog closed and returns the newest
 * AnalyticsSdk message. rotate switches to landscape and returns the rebuilt layout's binding.
 */
package com.jalrovan.document.pdftool.editor.bootpage.version;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.norvavio.pdf.share.AppConfig;

import com.jalrovan.document.pdftool.editor.MainActivity;
import com.jalrovan.document.pdftool.editor.R;
import com.jalrovan.document.pdftool.editor.bindings.ScrollLayoutBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.TextLayoutBinding;

import core.editores.appes.router.launcher.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {
    static final String MSG = "Do you enjoy PDF Editor? Tell us what you think.";

    static ActivityController<MainActivity> startMain() {
        Application app = RuntimeEnvironment.getApplication();
        Router.getInstance().build("/main/MainActivity").navigation(app);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static ArrayList<View> find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains the search string, ignoring case,
        // and click uses only the first match.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out;
    }

    static ArrayList<View> find(Dialog d, String text) {
        return find(d.getWindow().getDecorView(), text);
    }

    static String click(Dialog d, String button) {
        find(d, button).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        return ShadowLog.getLogsForTag("AnalyticsSdk").get(ShadowLog.getLogsForTag("AnalyticsSdk").size() - 1).msg;
    }

    static Object binding(Dialog d) {
        // The binding is read as the tag of the first child of the dialog's content frame;
        // assertFieldsHoldTheirIds casts this object.
        return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    static Object rotate(ActivityController<?> c, Dialog d) {
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        return binding(d);
    }

    private static void assertFieldsHoldTheirIds(Object binding) {
        TextLayoutBinding b = (TextLayoutBinding) binding;
        // The landscape binding must also be a TextLayoutBinding for this cast, with its four
        // fields tied to the same ids as in portrait.
        assertArrayEquals(new int[] {R.id.first, R.id.second, R.id.third, R.id.fourth},
                new int[] {b.first.getId(), b.second.getId(), b.third.getId(), b.fourth.getId()});
    }

    private static Dialog restart(ActivityController<MainActivity> c) {
        // Resetting the comment version to 0 lets each call show the dialog again, even after a
        // button was pressed.
        AppConfig.getInstance().setCommentVersion(0);
        c.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void dismiss() {
        // getInstance hands back the very dialog that was shown, so it is dismissed here to keep
        // it from carrying into the next test.
        CommentDialog.getInstance(RuntimeEnvironment.getApplication()).dismiss();
    }

    @Test
    public void restartShowsCommentDialogWhoseButtonsCountAndClose() throws Exception {
        ActivityController<MainActivity> c = startMain();
        MainActivity main = c.get();
        Dialog d = restart(c);
        assertSame(d, CommentDialog.getInstance(main));
        assertEquals(1, find(d, MSG).size());
        assertEquals("event id=65", click(d, "Rate"));
        assertTrue(AppConfig.getInstance().isVersionCommented(140));
        // Without that reset, a further restart shows no new dialog, so the shown count stays at
        // 1.
        c.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        assertEquals("event id=63", click(restart(c), "Share"));
        // Share opens the details page named by this package, as the intent's data string shows.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        assertEquals("event id=64", click(restart(c), "Feedback"));
        Intent feedback = shadowOf(main).getNextStartedActivity();
        // The feedback screen's class is taken from the intent, and the built screen is searched
        // for its heading text.
        Activity screen = Robolectric.buildActivity(Class.forName(feedback.getComponent().getClassName())
                .asSubclass(Activity.class), feedback).setup().get();
        assertEquals(1, find(screen.getWindow().getDecorView(), "Feedback on this version").size());
    }

    @Test
    public void rotationUsesScrollLayoutWhoseFieldsAndButtonsWork() {
        ActivityController<MainActivity> c = startMain();
        Dialog d = restart(c);
        assertFieldsHoldTheirIds(binding(d));
        // After rotation the same dialog shows a landscape layout whose binding is a
        // ScrollLayoutBindingImpl, and its text and buttons must still work.
        Object land = rotate(c, d);
        assertTrue(land instanceof ScrollLayoutBindingImpl);
        assertFieldsHoldTheirIds(land);
        assertEquals(1, find(d, MSG).size());
        assertEquals("event id=65", click(d, "Rate"));
    }
}
