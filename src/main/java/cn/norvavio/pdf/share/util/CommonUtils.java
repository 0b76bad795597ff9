package cn.norvavio.pdf.share.util;

import android.content.Context;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtils {

    /** The application's label. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int dpToPx(Context context, int dp) {
        return DisplayUtils.dp2px(context, dp);
    }
}
