package cn.norvavio.pdf.share.util;

import android.content.Context;

/**
 * The application context, for code that has no other.
 */
public final class ContextUtil {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
