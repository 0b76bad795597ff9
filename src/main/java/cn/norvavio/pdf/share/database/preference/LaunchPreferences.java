/*
 * Keeps a single "started" flag: any start before markStarted has run counts as the first, and
 * afterwards isFirstStart stays false.
 */
package cn.norvavio.pdf.share.database.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the app has been started before.
 */
public final class LaunchPreferences {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("launch", Context.MODE_PRIVATE);
    }

    public static boolean isFirstStart(Context context) {
        return !prefs(context).getBoolean("started", false);
    }

    public static void markStarted(Context context) {
        // The flag reads true at once even though apply writes it in the background.
        prefs(context).edit().putBoolean("started", true).apply();
    }
}
