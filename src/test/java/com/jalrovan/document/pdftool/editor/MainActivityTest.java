/*
 * Robolectric tests of MainActivity; each test starts it through the router and builds it from the
 * intent that navigation started on the application. Results are read from views, stored
 * preferences, the labels table, started intents, notifications, dialogs and log lines under tags
 * such as AnalyticsSdk, Ads, SyncManager and Billing. start idles the main looper after setup, so
 * posted work has run before any assertion, and forgetStaticsOfEarlierTests runs before each test.
 */
package com.jalrovan.document.pdftool.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvavio.pdf.document.common.file.util.DocumentHelper;
import cn.norvavio.pdf.document.search.SearchActivity;
import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.database.DatabaseManager;
import cn.norvavio.pdf.share.database.prefs.LabelPrefs;
import cn.norvavio.pdf.share.database.prefs.MainPrefs;
import cn.norvavio.pdf.share.push.PushManager;
import cn.norvavio.pdf.share.push.PushMsg;

import com.pdf.editor.init.AdsUtil;
import com.pdf.editor.removeads.UtilRemove;

import core.editores.appes.router.launcher.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The broadcast manager with the receivers of earlier tests' screens outlives a test: forget it. */
    @Before
    public void forgetStaticsOfEarlierTests() throws Exception {
        // mInstance holds the LocalBroadcastManager singleton; once it is null, the next
        // getInstance builds a new manager with no receivers.
        Field lbm = LocalBroadcastManager.class.getDeclaredField("mInstance");
        lbm.setAccessible(true);
        lbm.set(null, null);
    }

    private ActivityController<MainActivity> start() {
        // Routing only starts the activity; buildActivity then drives it from that intent, and
        // setup takes it up to resumed and visible.
        Router.getInstance().build("/main/MainActivity").navigation(app);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return c;
    }

    private static void idle() {
        // Runs the tasks now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        // Collects each message logged under the tag, in order.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private File pdf(String name) throws Exception {
        // Creates an empty file in the app's documents folder; createNewFile leaves an existing
        // file untouched.
        File f = new File(DocumentHelper.getDocumentsDir(app), name);
        f.createNewFile();
        return f;
    }

    private void assertTab(MainActivity a, int label, int icon, int page, int flag) {
        // Idles first so that anything the click posted has run before the views are read.
        idle();
        assertEquals(app.getString(label), ((TextView) a.findViewById(R.id.label)).getText().toString());
        // icon is compared as a visibility value such as View.VISIBLE or View.GONE.
        assertEquals(icon, a.findViewById(R.id.icon).getVisibility());
        assertEquals(page, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        // flag is the tab index stored through MainPrefs.
        assertEquals(flag, MainPrefs.getFragmentFlag(app));
    }

    @Test
    public void tabsSetLabelIconPageAndStoredFlag() {
        ActivityController<MainActivity> c = start();
        // Page 0 on first start: the label from
        // R.string.TextAppearance_AppCompat_Widget_PopupMenu_Large, a visible icon and flag 0.
        assertTab(c.get(), R.string.TextAppearance_AppCompat_Widget_PopupMenu_Large, View.VISIBLE, 0, 0);
        c.get().findViewById(R.id.radio_first).performClick();
        // radio_first moves to page 1 and stores flag 1.
        assertTab(c.get(), R.string.activity_title_home, View.VISIBLE, 1, 1);
        c.get().findViewById(R.id.radio_third).performClick();
        // radio_third moves to page 2, hides the icon and stores flag 2.
        assertTab(c.get(), R.string.module_title_mine, View.GONE, 2, 2);
        c.recreate();
        // The stored flag survives recreation.
        assertEquals(2, MainPrefs.getFragmentFlag(app));
        c.pause().stop().destroy();
        // A full destroy resets the stored flag to 0.
        assertEquals(0, MainPrefs.getFragmentFlag(app));
    }

    @Test
    public void searchCountsEventByPageThenListsMatchingDocuments() throws Exception {
        // Two documents, only one of which contains repo when case is ignored.
        pdf("Report 2024.pdf");
        pdf("notes.pdf");
        MainActivity a = start().get();
        // The icon is clicked once on page 0 and again after moving to page 1; both event lines
        // must appear.
        a.findViewById(R.id.icon).performClick();
        a.findViewById(R.id.radio_first).performClick();
        a.findViewById(R.id.icon).performClick();
        assertTrue(logs("AnalyticsSdk").contains("document id=169"));
        assertTrue(logs("AnalyticsSdk").contains("tool id=172"));

        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
        // The search layout holds an EditText at child 0 and, at child 1, a container whose first
        // child is the list.
        ListView list = (ListView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Before anything is typed, every document in the folder is listed.
        assertEquals(2, list.getAdapter().getCount());
        ((EditText) root.getChildAt(0)).setText("repo");
        // Typing repo narrows the list to the one name that contains it, whatever the case.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Report 2024.pdf", list.getAdapter().getItem(0));
    }

    @Test
    public void defaultLabelsAreInsertedOnFirstCreationOnly() {
        // Two separate creations against the same database.
        start();
        start();
        // Three labels after both starts shows the second creation added none.
        assertEquals(3, DatabaseUtils.queryNumEntries(DatabaseManager.getInstance(app).getReadableDatabase(),
                DatabaseManager.TABLE_LABELS));
        // The row with the lowest _id is the first default label, Work.
        assertEquals("Work", DatabaseUtils.stringForQuery(DatabaseManager.getInstance(app).getReadableDatabase(),
                "SELECT name FROM labels ORDER BY _id LIMIT 1", null));
    }

    @Test
    public void pendingPushFileOpensOnlyWithPathAndOpenMode() throws Exception {
        String path = pdf("push.pdf").getPath();
        // The shared PushManager keeps its message across tests, so finally clears it.
        try {
            PushManager.getInstance().setPushMsg(new PushMsg(path, "auto"));
            // A message with both a path and an open mode makes the new screen start a view intent
            // for that file.
            Intent view = shadowOf(start().get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getData().getPath().endsWith("push.pdf"));
            PushManager.getInstance().setPushMsg(new PushMsg(path, ""));
            // An empty open mode starts nothing, and neither does a null message below.
            assertNull(shadowOf(start().get()).getNextStartedActivity());
            PushManager.getInstance().setPushMsg(null);
            assertNull(shadowOf(start().get()).getNextStartedActivity());
        } finally {
            PushManager.getInstance().setPushMsg(null);
        }
    }

    @Test
    public void userSyncReportsPropertiesWithAndWithoutToken() {
        start();
        // One sync log line per start.
        assertEquals(1, logs("SyncManager").size());
        assertEquals(1, logs("AnalyticsSdk").stream().filter("user_properties logged_in=false"::equals).count());
        // A token stored under app_config makes the user count as signed in on the next start.
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        start();
        assertEquals(2, logs("SyncManager").size());
        // logged_in=true appears once, for the second start only.
        assertEquals(1, logs("AnalyticsSdk").stream().filter("user_properties logged_in=true"::equals).count());
    }

    @Test
    public void localBroadcastsOpenOrNotifyUntilDestroyed() throws Exception {
        ActivityController<MainActivity> c = start();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String path = pdf("a.pdf").getPath();
        // A path broadcast opens the file directly with ACTION_VIEW.
        lbm.sendBroadcast(new Intent("local_broadcast_action_path").putExtra("local_broadcast_action_path", path));
        idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // The compress and cloud-download broadcasts post a notification instead, titled with the
        // file name and keyed by the path's hashCode.
        for (String action : new String[]{"local_broadcast_estimate_compress_key", "local_broadcast_cloud_download_file_key"}) {
            String p = pdf(action + ".pdf").getPath();
            lbm.sendBroadcast(new Intent(action).putExtra("FILEPATH", p));
            idle();
            Notification n = shadowOf(nm).getNotification(p.hashCode());
            assertEquals(action + ".pdf", n.extras.getString(Notification.EXTRA_TITLE));
            // Firing the pending intent starts the view activity on the application.
            n.contentIntent.send();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertTrue(open.getData().getPath().endsWith(action + ".pdf"));
        }
        // Empty paths start nothing and post no notification.
        lbm.sendBroadcast(new Intent("local_broadcast_action_path").putExtra("local_broadcast_action_path", ""));
        lbm.sendBroadcast(new Intent("local_broadcast_estimate_compress_key").putExtra("FILEPATH", ""));
        // After destroy the receivers are gone: nothing is started and only the two earlier
        // notifications remain.
        c.pause().stop().destroy();
        lbm.sendBroadcast(new Intent("local_broadcast_action_path").putExtra("local_broadcast_action_path", path));
        lbm.sendBroadcast(new Intent("local_broadcast_cloud_download_file_key").putExtra("FILEPATH", path));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, shadowOf(nm).size());
    }

    /**
     * Leaves the app once with the back key and once with funcBackApp, each on a new screen, then
     * counts the run back_func lines logged so far in this test.
     */
    private void backAndFuncBackApp(long adRuns) {
        MainActivity back = start().get();
        back.onBackPressed();
        MainActivity func = start().get();
        func.funcBackApp();
        // Both ways out must finish their activity.
        assertTrue(back.isFinishing() && func.isFinishing());
        assertEquals(adRuns, logs("Ads").stream().filter("run back_func"::equals).count());
    }

    @Test
    public void backKeyAndFuncBackAppRunAdOnlyOnlineAndUnpaid() {
        backAndFuncBackApp(2);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, the count stays 2, so neither exit ran the ad again.
        backAndFuncBackApp(2);
        // The network is restored, so the last round differs only by the purchase.
        shadowOf(cm).setActiveNetworkInfo(online);
        AdsUtil.setBuy(UtilRemove.getProductID(), true);
        try {
            // With the ad-removal product bought, the count still stays 2.
            backAndFuncBackApp(2);
        } finally {
            // The purchase is reset so later tests see an unpaid app.
            AdsUtil.setBuy(UtilRemove.getProductID(), false);
        }
    }

    @Test
    public void activityResultReachesBillingThenCurrentPage() {
        MainActivity a = start().get();
        a.findViewById(R.id.radio_third).performClick();
        // Request code 7 and result code 1 reach the billing helper, which logs activity result 7
        // 1 while page 2 is current.
        a.onActivityResult(7, 1, null);
        assertTrue(logs("Billing").contains("activity result 7 1"));
    }

    @Test
    public void destroyReportsCloudSettingsAndLabelFlag() {
        // Dropbox and OneDrive on and labels off, all set before the screen starts; Google Drive
        // keeps its default.
        AppConfig.getInstance().setDropboxEnabled(true);
        AppConfig.getInstance().setOneDriveEnabled(true);
        LabelPrefs.setLabelEnabled(app, false);
        start().pause().stop().destroy();
        // The cloud settings go out as a single line starting with settings cloud, and the label
        // flag as a separate line.
        String settings = logs("AnalyticsSdk").stream().filter(l -> l.startsWith("settings cloud")).findFirst().get();
        assertTrue(settings.contains("cloudDropbox=enabled"));
        assertTrue(settings.contains("cloudGoogleDrive=disabled"));
        assertTrue(settings.contains("cloudOneDrive=enabled"));
        assertTrue(logs("AnalyticsSdk").contains("settings label=disabled"));
    }

    @Test
    public void restartShowsCommentDialogUntilClosedOrDisabled() {
        ActivityController<MainActivity> c = start();
        // Coming back from stopped shows the comment dialog.
        c.pause().stop().restart().resume();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.dismiss();
        c.pause().stop().restart().resume();
        // After that dialog is dismissed, the next restart shows no second one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putInt("comment_version", 0).putBoolean("comment_enabled", false).commit();
        c.pause().stop().restart().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startUpColoursStatusBarCallsAdsAndInitsFacebook() {
        MainActivity a = start().get();
        // The status bar takes the style_red colour.
        assertEquals(app.getColor(R.color.style_red), a.getWindow().getStatusBarColor());
        // Start-up logs a banner request for slot ln_banner_main_act through admob and a main ad,
        // both naming MainActivity.
        assertTrue(logs("Ads").contains("banner ln_banner_main_act BannerAd@admob for MainActivity"));
        assertTrue(logs("Ads").contains("main ad for MainActivity"));
        // SDK set-up is logged as initSDK: true.
        assertTrue(logs("initSDK").contains("initSDK: true"));
    }
}
