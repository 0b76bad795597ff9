/*
 * Stores the label switch in the "label" preferences file; with nothing stored the switch reads as
 * on.
 */
package cn.norvavio.pdf.share.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether documents show their labels; on by default.
 */
public final class LabelPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("label", Context.MODE_PRIVATE);
    }

    public static boolean isLabelEnabled(Context context) {
        return prefs(context).getBoolean("label_enabled", true);
    }

    public static void setLabelEnabled(Context context, boolean enabled) {
        // Written with apply, so the new value is visible at once and saved to disk later.
        prefs(context).edit().putBoolean("label_enabled", enabled).apply();
    }
}
