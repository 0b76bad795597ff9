/*
 * One instance reads and writes the "app_config" preferences file, looked up anew on each call
 * through the shared context, so that context must be set before any method runs. Getters fall
 * back to defaults when a key was never written: false for the cloud switches, true for comments,
 * 0 for version codes and null for strings. Setters use apply, which updates the in-memory values
 * at once and writes to disk in the background.
 */
package cn.norvavio.pdf.share;

import android.content.Context;
import android.content.SharedPreferences;

import cn.norvavio.pdf.share.util.ContextUtil;

/**
 * The app's settings, kept in SharedPreferences: cloud switches, the sign-in token, the comment
 * state and the versions the update check stored and the user answered.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ContextUtil.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public boolean isDropboxEnabled() {
        return prefs().getBoolean("cloud_dropbox", false);
    }

    public void setDropboxEnabled(boolean enabled) {
        prefs().edit().putBoolean("cloud_dropbox", enabled).apply();
    }

    public boolean isGoogleDriveEnabled() {
        return prefs().getBoolean("cloud_google_drive", false);
    }

    public void setGoogleDriveEnabled(boolean enabled) {
        prefs().edit().putBoolean("cloud_google_drive", enabled).apply();
    }

    public boolean isOneDriveEnabled() {
        return prefs().getBoolean("cloud_one_drive", false);
    }

    public void setOneDriveEnabled(boolean enabled) {
        prefs().edit().putBoolean("cloud_one_drive", enabled).apply();
    }

    /** The sign-in token, or null when no user is signed in. */
    public String getToken() {
        return prefs().getString("token", null);
    }

    public void setWorkFlag(boolean working) {
        prefs().edit().putBoolean("work_flag", working).apply();
    }

    /**
     * True when the stored comment version is at least the given code. A stored 12 answers true
     * for 10 and 12 and false for 13. Before any setCommentVersion, the stored 0 answers false for
     * every positive code.
     */
    public boolean isVersionCommented(int versionCode) {
        return prefs().getInt("comment_version", 0) >= versionCode;
    }

    public boolean isCommentEnabled() {
        return prefs().getBoolean("comment_enabled", true);
    }

    public void setCommentVersion(int versionCode) {
        prefs().edit().putInt("comment_version", versionCode).apply();
    }

    public int getLatestVersion() {
        return prefs().getInt("latest_version", 0);
    }

    public String getLatestVersionName() {
        return prefs().getString("latest_version_name", null);
    }

    public String getLatestDownloadUrl() {
        return prefs().getString("latest_download_url", null);
    }

    /** What the update check stores of the newest release. */
    public void setLatestVersion(int versionCode, String versionName, String downloadUrl) {
        // All three values go in one edit, so a reader never sees a new version code with the old
        // name or url.
        prefs().edit().putInt("latest_version", versionCode).putString("latest_version_name", versionName)
                .putString("latest_download_url", downloadUrl).apply();
    }

    public int getPromptedVersion() {
        return prefs().getInt("prompted_version", 0);
    }

    /**
     * Prompted and ignored versions are separate keys, each 0 until set.
     */
    public void setPromptedVersion(int versionCode) {
        prefs().edit().putInt("prompted_version", versionCode).apply();
    }

    public int getIgnoredVersion() {
        return prefs().getInt("ignored_version", 0);
    }

    public void setIgnoredVersion(int versionCode) {
        prefs().edit().putInt("ignored_version", versionCode).apply();
    }
}
