package com.jalrovan.document.pdftool.editor.bootpage.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.widget.ListView;

import cn.norvavio.pdf.document.fileBrowse.allDocument.AllDocumentFragment;
import cn.norvavio.pdf.share.LaunchStats;
import cn.norvavio.pdf.share.database.preference.LaunchPreferences;

import com.jalrovan.document.pdftool.editor.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity start(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private List<String> events(String name) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsSdk")) {
            if (item.msg.startsWith(name + " ")) lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void launchIsTrackedByOriginAndCountedUpTo20() {
        start(launcher());
        long first = LaunchStats.getInstance().getFirstLaunchTime(140);
        start(launcher().putExtra("launch_from", "cn.norvavio.pdf").putExtra("source", "push"));
        start(launcher().putExtra("launch_from", "cn.norvavio.pdf.fillsign"));
        start(launcher().putExtra("launch_from", "other"));
        Bundle restored = new Bundle();
        restored.putBoolean("SplashActivity", true);
        Robolectric.buildActivity(SplashActivity.class, launcher()).create(restored);
        assertEquals(Arrays.asList("launch source=homeactive type=201", "launch source=push type=201",
                "launch source=homeactive type=202", "launch source=homeactive type=203"), events("launch"));
        assertEquals(5, LaunchStats.getInstance().getLaunchCount(140));
        assertTrue(first > 0);
        assertEquals(first, LaunchStats.getInstance().getFirstLaunchTime(140));
        LaunchStats.getInstance().setLaunchCount(140, 19);
        start(launcher());
        start(launcher());
        assertEquals(20, LaunchStats.getInstance().getLaunchCount(140));
    }

    @Test
    public void firstStartCopiesGuideListedInAllDocumentsOnly() {
        File guide = new File(app.getFilesDir(), "documents/Quick Start Guide.pdf");
        SplashActivity splash = start(launcher());
        assertFalse(LaunchPreferences.isFirstStart(app));
        assertTrue(guide.length() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ListView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllDocumentFragment) list = (ListView) f.getView();
        }
        assertEquals(guide.getName(), list.getAdapter().getItem(0));
        guide.delete();
        start(launcher());
        assertFalse(guide.exists());
    }

    @Test
    public void pdfFileIsHandedToMainAndOpenedOthersAreNot() throws Exception {
        File pdf = new File(app.getFilesDir(), "a.pdf");
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        File txt = new File(app.getFilesDir(), "a.txt");
        new FileOutputStream(pdf).close();
        new FileOutputStream(txt).close();
        for (Uri data : new Uri[] {Uri.fromFile(pdf), Uri.fromFile(new File(pdf + "x.pdf")), Uri.fromFile(txt)}) {
            SplashActivity splash = start(new Intent(Intent.ACTION_VIEW, data));
            Intent view = shadowOf(splash).getNextStartedActivity();
            Intent main = shadowOf(splash).getNextStartedActivity();
            boolean opened = main != null;
            String path = (opened ? main : view).getStringExtra("externalFile");
            assertEquals(data.getPath(), path);
            assertEquals(path.endsWith("a.pdf"), opened);
            if (opened) assertEquals(Intent.ACTION_VIEW + " a.pdf", view.getAction() + " " + view.getData().getLastPathSegment());
        }
        assertEquals(Arrays.asList("reading path=external"), events("reading"));
    }
}
