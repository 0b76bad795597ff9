/*
 * Runs the launch screen. onCreate inflates the layout, which on first start also marks the app
 * started and copies the quick-start PDF; on every start it initialises fonts and schedules the
 * jump to the main screen one second later. onCreate then records the launch source unless the
 * activity is being restored, updates per-version launch statistics and calls SpiderMan.start. The
 * delayed task passes any file path resolved from the launching intent to the main screen and then
 * opens that file.
 */
package com.jalrovan.document.pdftool.editor.bootpage.splash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import cn.norvavio.pdf.document.common.file.util.DocumentHelper;
import cn.norvavio.pdf.document.common.util.file.FileOpener;
import cn.norvavio.pdf.document.intent.IntentFileResolver;
import cn.norvavio.pdf.editor.shell.text.font.FontManager;
import cn.norvavio.pdf.share.BaseApplication;
import cn.norvavio.pdf.share.LaunchStats;
import cn.norvavio.pdf.share.analytics.EventLogger;
import cn.norvavio.pdf.share.analytics.LaunchTracker;
import cn.norvavio.pdf.share.database.preference.LaunchPreferences;
import cn.norvavio.pdf.share.external.ExternalFileFilter;
import cn.norvavio.pdf.share.ui.activity.BaseFragmentActivity;
import cn.norvavio.pdf.share.util.TaskScheduler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pdf.editor.init.SpiderMan;

import core.editores.appes.router.launcher.Router;

import java.io.File;

@Route(
    path = "/startpage/SplashActivity"
)
public class SplashActivity extends BaseFragmentActivity {

    /**
     * Records the launch source, using "homeactive" when no source extra is given. Launches from
     * "cn.norvavio.pdf" or with no launch_from count as 201, "cn.norvavio.pdf.fillsign" as 202, and anything
     * else as 203. Always returns false.
     */
    private boolean handleIntent(Intent intent) {
        // A null intent records nothing; onCreate ignores the result in any case.
        if (intent == null) {
            return false;
        } else {
            String source;
            if (!TextUtils.isEmpty(intent.getStringExtra("source"))) {
                source = intent.getStringExtra("source");
            } else {
                source = "homeactive";
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("launch_from"))) {
                if (TextUtils.equals("cn.norvavio.pdf", intent.getStringExtra("launch_from"))) {
                    LaunchTracker.getInstance().trackLaunch(201, source);
                } else if (TextUtils.equals("cn.norvavio.pdf.fillsign", intent.getStringExtra("launch_from"))) {
                    LaunchTracker.getInstance().trackLaunch(202, source);
                } else {
                    LaunchTracker.getInstance().trackLaunch(203, source);
                }
            } else {
                LaunchTracker.getInstance().trackLaunch(201, source);
            }

            return false;
        }
    }

    protected void initView() {
        int versionCode = BaseApplication.getInstance().getVersionCode();
        LaunchStats stats = LaunchStats.getInstance();
        int launchCount = stats.getLaunchCount(versionCode);
        long firstLaunchTime = stats.getFirstLaunchTime(versionCode);
        // Counts at most 20 launches per version code and stops once that version is marked
        // completed. For example, a count of 19 becomes 20 and is saved, while at 20 nothing
        // changes. The first launch time is written only while it is still 0.
        if (launchCount < 20 && !stats.isCompleted(versionCode)) {
            ++launchCount;
            stats.setLaunchCount(versionCode, launchCount);
            if (firstLaunchTime == 0L) {
                stats.setFirstLaunchTime(versionCode, System.currentTimeMillis());
            }

        }
    }

    protected void launchMain() {
        // The 1000 ms delay keeps the splash visible for about a second and lets onCreate finish
        // its tracking before navigation.
        TaskScheduler.getInstance().postDelayed(() -> {
            String filePath = IntentFileResolver.resolvePath(SplashActivity.this);
            // This activity is finished right after navigating.
            Router.getInstance().build("/main/MainActivity").withString("externalFile", filePath).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).withTransition(2130771998, 2130771999).navigation(SplashActivity.this);
            SplashActivity.this.finish();

            // The path, which may be empty, is always sent to the main screen. The file is logged
            // and opened only when the path is non-empty and ExternalFileFilter does not reject
            // it.
            if (!TextUtils.isEmpty(filePath) && !ExternalFileFilter.isFiltered(new File(filePath))) {
                EventLogger.log("reading", "path", R.string.MessengerButton);
                FileOpener.openFile(true, filePath, SplashActivity.this);
            }
        }, 1000L);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setBindLayout();
        // bundle is null on a fresh start. After a recreation it holds true under
        // "SplashActivity", so handleIntent is skipped.
        if (bundle == null || !bundle.getBoolean("SplashActivity", false)) {
            this.handleIntent(this.getIntent());
        }

        this.initView();
        SpiderMan.start(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored screen is not tracked again (see onCreate).
        outState.putBoolean("SplashActivity", true);
    }

    @Override
    protected void onImmersionBarSetting(ImmersionBar bar) {
        super.onImmersionBarSetting(bar);
        // Hides the status bar and colours the navigation bar for the full-screen splash.
        bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).navigationBarColor(com.intuit.sdp.R.color._391sdp).autoNavigationBarDarkModeEnable(true, 0.2F);
    }

    protected void setBindLayout() {
        // Only the first start marks the app as started and copies the quick-start PDF; fonts and
        // the layout are set up on every launch.
        if (LaunchPreferences.isFirstStart(this)) {
            LaunchPreferences.markStarted(this);
            DocumentHelper.prepareAssetFile(this, "Quick Start Guide.pdf");
        }

        FontManager.init(this);
        DataBindingUtil.setContentView(this, com.pdf.editor.R.layout.activity_splash);
        this.launchMain();
    }
}
