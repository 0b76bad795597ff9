/*
 * Checks the floating file tip opened through the router. Its card shows the file name and source,
 * and a tap opens the file. The activity fades and finishes on a six-second timer that a new
 * intent restarts, and also on a home-key broadcast or a touch outside the card.
 */
package com.jalrovan.document.pdftool.editor.hometips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import core.editores.appes.router.launcher.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloatTipsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Routes to the tip with the file's path under the app's files directory, its source and the
     * type bottom. It then returns the intent that the shadow application recorded.
     */
    private Intent tips(String name, String from) {
        Router.getInstance().build("/fileradar/FloatTipsActivity").withString("path", new File(app.getFilesDir(), name).getPath())
                .withString("fromEn", from).withString("type", "bottom").navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    private static TextView card(FloatTipsActivity a) {
        // The tip text is the first child of the first child of the content view.
        return (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs each post that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bottomTipOpensFileThenHidesAndFinishesAfterSixSeconds() throws Exception {
        new File(app.getFilesDir(), "a.pdf").createNewFile();
        FloatTipsActivity a = Robolectric.buildActivity(FloatTipsActivity.class, tips("a.pdf", "Chrome")).setup().get();
        assertEquals("a.pdf\nfrom Chrome", card(a).getText().toString());
        card(a).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        // The action is used only as the failure message; the view intent's data must end in the
        // file name.
        assertTrue(view.getAction(), view.getData().toString().endsWith("/a.pdf"));

        // At 5500 ms the tip is still up; by 6000 ms the card has faded to alpha 0 and the
        // activity finishes.
        idle(5500);
        assertFalse(a.isFinishing());
        idle(500);
        assertEquals(0f, card(a).getAlpha(), 0f);
        assertTrue(a.isFinishing());
    }

    @Test
    public void newIntentRestartsTimerHomeKeyAndOutsideTouchFinish() {
        ActivityController<FloatTipsActivity> c = Robolectric.buildActivity(FloatTipsActivity.class, tips("a.pdf", "Chrome")).setup();
        idle(4000);
        // The new intent arrives at 4000 ms. The activity is not finishing 5000 ms later (9000 ms
        // in total) but finishes at 6500 ms, which shows the timer restarted from the new intent.
        c.newIntent(tips("b.pdf", "Mail"));
        assertEquals("b.pdf\nfrom Mail", card(c.get()).getText().toString());
        idle(5000);
        assertFalse(c.get().isFinishing());
        idle(1500);
        assertTrue(c.get().isFinishing());

        FloatTipsActivity a = Robolectric.buildActivity(FloatTipsActivity.class, tips("a.pdf", "Chrome")).setup().get();
        // Only the homekey reason finishes the tip; idle(0) lets the broadcast be delivered on the
        // main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idle(0);
        assertFalse(a.isFinishing());
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(FloatTipsActivity.class, tips("a.pdf", "Chrome")).setup().get();
        // An ACTION_DOWN at (1,1) on the content view counts as a touch outside the card.
        a.findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(a.isFinishing());
    }
}
