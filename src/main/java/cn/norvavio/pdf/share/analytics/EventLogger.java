package cn.norvavio.pdf.share.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Hands named events to the analytics back end; string resources are resolved to their text.
 */
public final class EventLogger {
    private static Context context;
    private static boolean enabled;

    public static void init(Context appContext, boolean enable) {
        context = appContext.getApplicationContext();
        enabled = enable;
    }

    public static void logEvent(String name, Bundle params) {
        if (enabled) {
            AnalyticsSdk.onEvent(name, params);
        }
    }

    /** Logs one parameter whose value is the text of a string resource. */
    public static void log(String name, String key, int valueRes) {
        Bundle params = new Bundle();
        params.putString(key, context.getString(valueRes));
        logEvent(name, params);
    }

    public static void logLabel(String name, String key, int valueRes) {
        log(name, key, valueRes);
    }
}
