/*
 * Keeps the selected tab number and a one-way flag for the default labels in the "main"
 * preferences file.
 */
package cn.norvavio.pdf.share.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The main screen's stored state: the current tab and whether the default labels exist.
 */
public final class MainPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    public static int getFragmentFlag(Context context) {
        // A fresh install starts with 0, the default.
        return prefs(context).getInt("fragment_flag", 0);
    }

    public static void setFragmentFlag(Context context, int flag) {
        prefs(context).edit().putInt("fragment_flag", flag).apply();
    }

    public static boolean shouldInitLabels(Context context) {
        // True until setLabelsInitialized runs; nothing in this class resets the flag afterwards.
        return !prefs(context).getBoolean("labels_initialized", false);
    }

    public static void setLabelsInitialized(Context context) {
        prefs(context).edit().putBoolean("labels_initialized", true).apply();
    }
}
