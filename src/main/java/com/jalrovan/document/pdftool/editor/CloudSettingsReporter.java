/*
 * Eager singleton that sends the current cloud and label settings to analytics.
 * reportCloudSettings builds one "settings" event bundle with one entry per cloud service. Each
 * entry holds one of two resource strings, chosen by that service's enabled flag in AppConfig. It
 * then logs the label setting as a separate call.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.Context;
import android.os.Bundle;

import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.analytics.EventLogger;
import cn.norvavio.pdf.share.database.prefs.LabelPrefs;

import com.pdf.editor.R;

public final class CloudSettingsReporter {
    private CloudSettingsReporter() { }

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static CloudSettingsReporter instance = new CloudSettingsReporter();

    public static CloudSettingsReporter getInstance() {
        return instance;
    }

    public void refresh(Context context) {
    }

    public void reportCloudSettings(Context context) {
        Bundle b = new Bundle();
        b.putString("cloudDropbox", context.getResources()
                .getString(AppConfig.getInstance().isDropboxEnabled() ? R.string.TextAppearance_AppCompat_Body2 :
                        com.facebook.R.string.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup));
        b.putString("cloudGoogleDrive", context.getResources()
                .getString(AppConfig.getInstance().isGoogleDriveEnabled() ? R.string.TextAppearance_AppCompat_Body2 :
                        com.facebook.R.string.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup));
        b.putString("cloudOneDrive", context.getResources()
                .getString(AppConfig.getInstance().isOneDriveEnabled() ? R.string.TextAppearance_AppCompat_Body2 :
                        com.facebook.R.string.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup));
        // Example: with Dropbox enabled and both drives disabled, cloudDropbox gets the Body2
        // string and the other two keys get the InternalGroup string.
        EventLogger.logEvent("settings", b);
        // Unlike the bundle entries, the label choice is passed as the resource id itself, not
        // resolved through getString.
        EventLogger.logLabel("settings", "label",
                LabelPrefs.isLabelEnabled(context) ? R.string.TextAppearance_AppCompat_Body2
                        : com.facebook.R.string.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup);
    }
}
