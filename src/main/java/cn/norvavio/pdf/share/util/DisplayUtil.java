package cn.norvavio.pdf.share.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The display of the application, read once at start-up.
 */
public final class DisplayUtil {
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}
