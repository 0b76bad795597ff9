/*
 * Tests what the splash screen does with each kind of start intent. start builds a SplashActivity
 * and advances the main looper one second so its delayed work runs. launch puts a launch_from
 * extra on the launcher intent. events gathers AnalyticsSdk log messages with a given prefix. The
 * tests cover launch tracking and counting, copying the quick start guide once, and opening
 * external files.
 */
package com.jalrovan.document.pdftool.editor.bootpage.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import cn.norvavio.pdf.document.fileBrowse.allDocument.AllDocumentFragment;
import cn.norvavio.pdf.share.LaunchStats;
import cn.norvavio.pdf.share.database.preference.LaunchPreferences;
import com.jalrovan.document.pdftool.editor.MainActivity;
import java.io.File;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final LaunchStats stats = LaunchStats.getInstance();

    private SplashActivity start(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private Intent launch(String from) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("launch_from", from);
    }

    /**
     * Each matching message loses its prefix and gains a semicolon, so 'launch source=push
     * type=201' becomes 'push type=201;'.
     */
    private String events(String name) {
        String lines = "";
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("AnalyticsSdk"))
            if (i.msg.startsWith(name)) lines += i.msg.substring(name.length()) + ";";
        return lines;
    }

    @Test
    public void launchTrackedAndCountedTo20() {
        start(launch(null));
        long first = stats.getFirstLaunchTime(140);
        // No launch_from and this package both give type 201, the fillsign package gives 202 and
        // any other value gives 203. The push source replaces homeactive.
        start(launch("cn.norvavio.pdf").putExtra("source", "push"));
        start(launch("cn.norvavio.pdf.fillsign"));
        start(launch("other"));
        // This launch is set up and then recreated. The count grows by two, to 6, but only one
        // more event is logged, leaving five events.
        Robolectric.buildActivity(SplashActivity.class, launch(null)).setup().recreate();
        assertEquals("homeactive type=201;push type=201;homeactive type=202;homeactive type=203;homeactive type=201;", events("launch source="));
        assertEquals(6, stats.getLaunchCount(140));
        assertTrue(first > 0 && first == stats.getFirstLaunchTime(140));
        // From 19, two more launches give 20, not 21, so the count stops at 20.
        stats.setLaunchCount(140, 19);
        start(launch(null));
        start(launch(null));
        assertEquals(20, stats.getLaunchCount(140));
    }

    @Test
    public void firstStartCopiesGuideOnce() {
        File guide = new File(app.getFilesDir(), "documents/Quick Start Guide.pdf");
        SplashActivity splash = start(launch(null));
        assertFalse(LaunchPreferences.isFirstStart(app));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AllDocumentFragment) assertEquals(guide.getName(), ((ListView) f.getView()).getItemAtPosition(0));
        // The first-start flag is already cleared, so a later launch does not copy the guide back.
        guide.delete();
        start(launch(null));
        assertFalse(guide.exists());
    }

    @Test
    public void onlyPdfFileIsOpened() throws Exception {
        File pdf = new File(app.getFilesDir(), "a.pdf"), txt = new File(pdf + ".txt");
        pdf.createNewFile();
        txt.createNewFile();
        Intent view = null;
        // The files are a missing one, a .txt file and the real PDF. Only the PDF leads to a
        // second started activity, which carries externalFile; otherwise the first started intent
        // carries it.
        for (File file : new File[] {new File(pdf + ".pdf"), txt, pdf}) {
            SplashActivity splash = start(new Intent(Intent.ACTION_VIEW, android.net.Uri.fromFile(file)));
            view = shadowOf(splash).getNextStartedActivity();
            Intent main = shadowOf(splash).getNextStartedActivity();
            assertEquals(file == pdf, main != null);
            assertEquals(file.getPath(), (main != null ? main : view).getStringExtra("externalFile"));
        }
        // view is left over from the last pass, the PDF, and its data still names a.pdf. Only one
        // reading event is logged across the three starts.
        assertEquals("a.pdf", view.getData().getLastPathSegment());
        assertEquals("path=external;", events("reading "));
    }
}
