/*
 * Checks the launcher path end to end. The launcher activity is built and the looper is advanced
 * one second. The next activity it starts must be MainActivity, whose label reads All documents.
 * After this single start, the launch count for key 140 must be exactly 1.
 */
package com.jalrovan.document.pdftool.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.norvavio.pdf.share.LaunchStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsSplashThenMainOnAllDocuments() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The advance gives the splash time to start its successor before getNextStartedActivity
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("All documents", ((TextView) main.findViewById(R.id.label)).getText().toString());
        assertEquals(1, LaunchStats.getInstance().getLaunchCount(140));
    }
}
