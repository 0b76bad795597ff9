/*
 * Reads the display metrics of the given context on every call.
 */
package cn.norvavio.pdf.share.util;

import android.content.Context;

/**
 * Sizes on the screen of the given context.
 */
public final class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds the result: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
