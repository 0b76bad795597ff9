/*
 * Hosts the main screen: three pages in a view pager (all documents, home and a user page),
 * switched by radio buttons. setBindLayout inflates the binding, colors the status bar, preloads
 * the back-press ad and seeds default labels once. initView then wires the pager, the tab buttons,
 * the search icon and three local broadcast receivers, and finally offers a version update.
 * onCreate opens a file pending from a push message and syncs user data. The selected tab is kept
 * as a flag in MainPrefs and round-trips through the saved-state bundle; onDestroy resets it,
 * reports settings and unregisters the receivers.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.norvavio.pdf.document.common.util.file.FileOpener;
import cn.norvavio.pdf.document.fileBrowse.allDocument.AllDocumentFragment;
import cn.norvavio.pdf.document.fileBrowse.homeDocument.HomeFragment;
import cn.norvavio.pdf.document.label.LabelHelper;
import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.analytics.EventTracker;
import cn.norvavio.pdf.share.analytics.UserPropertyReporter;
import cn.norvavio.pdf.share.database.DatabaseManager;
import cn.norvavio.pdf.share.database.prefs.MainPrefs;
import cn.norvavio.pdf.share.push.PushManager;
import cn.norvavio.pdf.share.push.PushMsg;
import cn.norvavio.pdf.share.ui.dialog.DialogFactory;
import cn.norvavio.pdf.share.ui.dialog.PDFDialogBuilder;
import cn.norvavio.pdf.share.ui.widgets.bottomnavigation.adpter.ViewPagerAdapter;
import cn.norvavio.pdf.share.util.UserUtil;
import cn.norvavio.pdf.share.util.sync.SyncManager;
import cn.norvavio.pdf.user.MineFragment;
import cn.norvavio.pdf.user.request.UserInfoRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.FacebookSdk;
import com.facebook.R;
import com.pdf.editor.config.Utils;
import com.pdf.editor.init.AdsUtil;
import com.pdf.editor.init.ToolsAll;
import com.pdf.editor.removeads.RemoveAdsDialog;
import com.pdf.editor.removeads.UtilRemove;
import com.pdf.editor.utilss.OptimalAction;
import com.jalrovan.document.pdftool.editor.bindings.RadioLayoutBinding;
import com.jalrovan.document.pdftool.editor.bootpage.version.CommentDialog;
import com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo;
import com.jalrovan.document.pdftool.editor.bootpage.version.VersionUpdateDialog;

import java.util.ArrayList;
import java.util.List;

import core.editores.appes.router.launcher.Router;
import pdfs.apps.common.util.TextUtil;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseEditorActivity {
    /**
     * Pages in pager order: index 0 all documents, 1 home, 2 user page; onActivityResult forwards
     * results to the page at the current pager index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private RadioLayoutBinding binding;
    private int numberBackApp;
    /**
     * Bundle key under which the tab flag from MainPrefs is saved and restored.
     */
    private final String fragmentFlagKey = "key_fragment_flag";
    private CommentDialog commentDialog;
    private VersionUpdateDialog versionUpdateDialog;

    /**
     * All three are registered in initView and unregistered in onDestroy, and each keeps a
     * reference to this activity.
     */
    private BroadcastReceiver estimateCompressReceiver = new EstimateCompressReceiver(this);
    private BroadcastReceiver actionPathReceiver = new ActionPathReceiver(this);
    private BroadcastReceiver cloudDownloadReceiver = new CloudDownloadReceiver(this);

    private void openPendingFile() {
        PushMsg pMsg = PushManager.getInstance().getPushMsg();
        if (pMsg == null) {
            return;
        }
        final String filePath = pMsg.getFilePath();
        // A file opens only when the push message carries both a non-empty path and a non-empty
        // open mode; a path with an empty mode is ignored.
        final boolean autoOpen = TextUtil.isNotEmpty(pMsg.getOpenMode());
        if (TextUtil.isNotEmpty(filePath) && autoOpen) {
            FileOpener.openFile(true, filePath, MainActivity.this);
        }
    }

    private void syncUserInfo() {
        SyncManager.getInstance().sync();

        // user info
        if (UserUtil.isLoggedIn()) {
            // The listener reports user properties whether the fetch succeeds or fails, so both
            // branches end in a report.
            UserInfoRequest.fetch(AppConfig.getInstance().getToken(), new UserStateListener(this));
        } else {
            UserPropertyReporter.getInstance().report();
        }
    }

    private void showCommentDialog() {
        commentDialog = CommentDialog.getInstance(this);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.show();
    }

    private void showHomeTab() {
        // Each tab handler stores its flag in MainPrefs, updates the title, shows or hides the
        // search icon and moves the pager; the icon is hidden only on the user page.
        MainPrefs.setFragmentFlag(this, 1);
        binding.label.setText(getResources().getString(com.pdf.editor.R.string.activity_title_home));
        binding.icon.setVisibility(View.VISIBLE);
        binding.viewPager.setCurrentItem(1);
    }

    private void showAllDocumentsTab() {
        MainPrefs.setFragmentFlag(this, 0);
        binding.label.setText(getResources().getString(R.string.TextAppearance_AppCompat_Widget_PopupMenu_Large));
        binding.icon.setVisibility(View.VISIBLE);
        binding.viewPager.setCurrentItem(0);
    }

    private void showMineTab() {
        MainPrefs.setFragmentFlag(this, 2);
        binding.label.setText(getResources().getString(com.pdf.editor.R.string.module_title_mine));
        binding.icon.setVisibility(View.GONE);
        binding.viewPager.setCurrentItem(3);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initView() {
        // The search icon logs a document event on page 0 and a tool event on any other page, then
        // opens the search route.
        binding.icon.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() == 0) {
                EventTracker.getInstance().trackDocumentEvent(169);
            } else {
                EventTracker.getInstance().trackToolEvent(172);
            }
            Router.getInstance().build("/document/search/activity").navigation(v.getContext());
        });
        // The receivers listen only on the app-local broadcast bus, and each filter action matches
        // the string its receiver checks in onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(estimateCompressReceiver, new IntentFilter("local_broadcast_estimate_compress_key"));
        LocalBroadcastManager.getInstance(this).registerReceiver(actionPathReceiver, new IntentFilter("local_broadcast_action_path"));
        LocalBroadcastManager.getInstance(this).registerReceiver(cloudDownloadReceiver, new IntentFilter("local_broadcast_cloud_download_file_key"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragments.add(AllDocumentFragment.newInstance());
        fragments.add(HomeFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setScanScroll(false);
        // Setting the offscreen limit to the fragment count keeps all three pages alive instead of
        // recreating them when tabs change.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // default tab, all documents
        binding.radioSecond.setChecked(true);

        // event listener
        binding.radioSecond.setOnClickListener(view -> showAllDocumentsTab());
        binding.radioFirst.setOnClickListener(view -> showHomeTab());
        binding.radioThird.setOnClickListener(view -> showMineTab());

        // clear work flag
        AppConfig.getInstance().setWorkFlag(false);

        // Runs last, once the pager and listeners are set up.
        initAfterViews();
    }

    @Override
    protected void setBindLayout() {
        // binding is assigned only here, and initView dereferences it, so this must have run
        // before initView.
        binding = DataBindingUtil.setContentView(this, com.pdf.editor.R.layout.fragment_tools_main);
        setColorStatusBar();
        loadAdsBackApp();
        // Default labels come from a string array and are created once; the prefs flag set
        // afterwards stops later launches from creating duplicates.
        if (MainPrefs.shouldInitLabels(MainActivity.this)) {
            final String[] actions = getResources().getStringArray(R.array.actionMenuTextColor);
            for (String action : actions) {
                LabelHelper.createLabel(this, null, action, null, true);
            }
            MainPrefs.setLabelsInitialized(MainActivity.this);
        }
        // Read through getMainActivity and holds the most recently created instance until it is destroyed.
        mainActivity = this;
        Utils.initBannerAdMob(this, "ln_banner_main_act", "BannerAd@admob");
        OptimalAction.showAdsMain(this);

    }

    /**
     * VIP users see the remove-ads title and the active-subscription message with a single dismiss
     * button; others also get a button that opens the subscription screen.
     */
    private void showSubscriptionDialog(boolean vip) {
        PDFDialogBuilder dlg = DialogFactory.create(this,
                getString(vip ? com.pdf.editor.R.string.Share_Dialog_Title_Remove_Ads :
                        com.pdf.editor.R.string.Share_Dialog_Title_User_Subscription),
                getString(vip ? com.pdf.editor.R.string.Share_Dialog_User_Subscription_Active_Message :
                        com.pdf.editor.R.string.Share_Dialog_User_Subscription_Message),
                0)
                .setDefaultStyle()
                .setCancelable(false)
                .setPositiveButton(com.pdf.editor.R.string.Share_Dialog_User_Subscription_More, new DismissClickListener(this));
        if (!vip) {
            dlg.setNegativeButton(com.pdf.editor.R.string.Share_Dialog_User_Subscription_Learn_More, new SubscriptionClickListener(this));
        }
        // Outside touches are disabled on the shown dialog, alongside setCancelable(false) on the
        // builder.
        dlg.show().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees the result before the base class and the current page; its
        // exceptions are caught so the forwarding below still runs.
        funcHandleBilling(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page currently shown receives the result, looked up in fragments by pager
        // index.
        fragments.get(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both dialogs are created only on some paths, so either may be null here.
        if (commentDialog != null)
            commentDialog.updateLayout();
        if (versionUpdateDialog != null)
            versionUpdateDialog.updateLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPendingFile();
        syncUserInfo();
        initSDK();

    }

    @Override
    protected void onDestroy() {
        // Resets the flag to 0, the value showAllDocumentsTab stores, so the stored tab does not
        // outlive this activity.
        MainPrefs.setFragmentFlag(this, 0);
        CloudSettingsReporter.getInstance().reportCloudSettings(this);
        RemoveAdsDialog.onDestroyBp();
        super.onDestroy();
        // The database is closed and the receivers are unregistered only after super.onDestroy,
        // which undoes the registrations made in initView.
        DatabaseManager.getInstance(this).close();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(estimateCompressReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionPathReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cloudDownloadReceiver);
        // Cleared only while it still points at this instance, so destroying an older activity
        // does not wipe a newer one's reference.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The comment dialog shows on every restart until version 140 is marked as commented, and
        // only while comments are enabled; 140 equals MyApplication.getVersionCode.
        if (!AppConfig.getInstance().isVersionCommented(140) && AppConfig.getInstance().isCommentEnabled()) {
            showCommentDialog();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MainPrefs.setFragmentFlag(this, savedInstanceState.getInt(fragmentFlagKey, 0));
    }

    @Override
    protected void onSaveInstanceStateData(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceStateData(outState, outPersistentState);
        // Pairs with onRestoreInstanceState, which writes the saved flag back into MainPrefs and
        // defaults to 0 when the key is absent.
        outState.putInt(fragmentFlagKey, MainPrefs.getFragmentFlag(this));
    }

    private void setColorStatusBar() {
        // setStatusBarColor exists only from Lollipop on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // required for the window to paint that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ToolsAll.getIdColor(this, "style_red")));
        }
    }

    public static MainActivity mainActivity;

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    private void initSDK() {
        FacebookSdk.sdkInitialize(this);
        // Uses android.util.Log directly, so LogUtil.setEnabled(false) in MyApplication does not
        // silence it.
        Log.e("initSDK", "initSDK: " + FacebookSdk.isInitialized());
    }

    public void loadAdsBackApp() {
        // The ad is preloaded under the back_func key only when the device is online and the
        // remove-ads product has not been bought; onBackPressed and funcBackApp show it under the
        // same key.
        if (AdsUtil.isNetworkAvailable(this) &&
                !AdsUtil.isBuy(this,
                        UtilRemove.getProductID())) {
            AdsUtil.loadAds(this, "back_func");
        }
    }

    private void funcHandleBilling(int requestCode, int resultCode, Intent data) {
        try {
            if (RemoveAdsDialog.getmBillingProcessor() != null) {
                RemoveAdsDialog.getmBillingProcessor().handleActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // When an ad can show, it runs instead of finishing here; offline, after purchase or
            // on any exception, the activity simply finishes.
            if (AdsUtil.isNetworkAvailable(this)
                    && !AdsUtil.isBuy(this,
                    UtilRemove.getProductID())) {
                AdsUtil.runAds(this, "back_func");
            } else {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
    }

    public void funcBackApp() {
        try {
            // Same logic as onBackPressed, for callers other than the back key.
            if (AdsUtil.isNetworkAvailable(this) && !AdsUtil.isBuy(this, UtilRemove.getProductID())) {
                AdsUtil.runAds(this, "back_func");
            } else {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
    }

    private void initAfterViews() {
        // The latest version stored by the update check is offered once it is newer than this
        // build and the user has not ignored it.
        AppConfig config = AppConfig.getInstance();
        // Example with this build at 140: latest 141 with ignored 0 shows the dialog, latest 141
        // with ignored 141 does not, and latest 140 never does.
        int latest = config.getLatestVersion();
        if (latest > MyApplication.getInstance().getVersionCode() && latest != config.getIgnoredVersion()) {
            // The dialog is kept in versionUpdateDialog so that onConfigurationChanged can
            // relayout it.
            versionUpdateDialog = new VersionUpdateDialog(this, new UpdateInfo(config.getLatestVersionName(), config.getLatestDownloadUrl()));
            versionUpdateDialog.show();
        }
    }

}
