/*
 * Application entry point that initializes shared services and reports a fixed version to the rest
 * of the app. attachBaseContext runs first and sets up EditorUtils. onCreate then records the
 * singleton and runs initialize and getToken. getInstance(Application) can also build an instance
 * by hand from another Application when none exists yet.
 */
package com.jalrovan.document.pdftool.editor;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.norvavio.pdf.share.BaseApplication;
import cn.norvavio.pdf.share.analytics.AnalyticsSdk;
import cn.norvavio.pdf.share.analytics.EventLogger;
import cn.norvavio.pdf.share.database.DatabaseManager;
import cn.norvavio.pdf.share.setup.core.AppModules;
import cn.norvavio.pdf.share.setup.core.AppServices;
import cn.norvavio.pdf.share.util.ContextUtil;
import cn.norvavio.pdf.share.util.DisplayUtil;

import com.facebook.R;
import com.jalrovan.document.pdftool.editor.utils.EditorUtils;

import lib.async.editores.appes.callback.TaskResult;
import pdfs.apps.common.util.LogUtil;
import pdfs.apps.common.util.manager.ResourceManager;

public class MyApplication extends BaseApplication {
    private static MyApplication sInstance;

    /**
     * Synchronized so two callers cannot both build an instance. onCreate itself assigns
     * sInstance, and a null application with no existing instance returns null.
     */
    public synchronized static MyApplication getInstance(Application application) {
        if (sInstance == null && application != null) {
            sInstance = new MyApplication();
            sInstance.attachBaseContext(application);
            sInstance.onCreate();
        }

        return sInstance;
    }

    private void initialize() {

        CloudSettingsReporter.getInstance().refresh(this);
        EditorUtils.reset();
        DatabaseManager.getInstance(this);
        DisplayUtil.init(this);
        ContextUtil.init(this);
        EventLogger.init(this, true);
        AppServices.init(this);
        AppModules.init(this);
        String appKey = getString(R.string.Theme_AppCompat_CompactMenu);
        // Analytics starts only outside debug builds, with the app key read from resources and the
        // channel taken from the base class.
        if (!isDebug()) {
            AnalyticsSdk.init(this, appKey, getChannel(), false);
        }
    }

    private static void logTokenFailure(final String step, Exception e) {
        Log.w(step, "getInstanceId failed", e.getCause());
    }

    private static void onTokenResult(final String step, TaskResult token) {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        EditorUtils.initialize();
    }

    @Override
    public void onCreate() {
        LogUtil.setEnabled(false);
        super.onCreate();
        // Set before initialize so that code reached during initialization can already use
        // getInstance().
        sInstance = this;
        initialize();
        getToken();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ResourceManager.release();
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public int getVersionCode() {
        // MainActivity compares stored update versions against this 140, and it matches the
        // comment-dialog check in onRestart.
        return 140;
    }

    @Override
    public String getVersionName() {
        return "1.2.3";
    }

    private void getToken() {
    }
}
