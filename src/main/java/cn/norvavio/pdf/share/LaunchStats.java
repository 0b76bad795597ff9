package cn.norvavio.pdf.share;

import android.content.Context;
import android.content.SharedPreferences;

import cn.norvavio.pdf.share.util.ContextUtil;

/**
 * Launch counters kept per version code in SharedPreferences.
 */
public final class LaunchStats {
    /** The number of launches a version counts. */
    private static final int MAX_COUNTED_LAUNCHES = 20;
    private static final LaunchStats INSTANCE = new LaunchStats();

    public static LaunchStats getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ContextUtil.getContext().getSharedPreferences("launch_stats", Context.MODE_PRIVATE);
    }

    public int getLaunchCount(int versionCode) {
        return prefs().getInt("launch_count_" + versionCode, 0);
    }

    public void setLaunchCount(int versionCode, int count) {
        prefs().edit().putInt("launch_count_" + versionCode, count).apply();
    }

    public long getFirstLaunchTime(int versionCode) {
        return prefs().getLong("first_launch_time_" + versionCode, 0L);
    }

    public void setFirstLaunchTime(int versionCode, long time) {
        prefs().edit().putLong("first_launch_time_" + versionCode, time).apply();
    }

    /** A version is completed once it has counted all its launches. */
    public boolean isCompleted(int versionCode) {
        return getLaunchCount(versionCode) >= MAX_COUNTED_LAUNCHES;
    }
}
