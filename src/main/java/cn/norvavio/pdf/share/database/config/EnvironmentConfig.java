/*
 * Stores which of three server environments is chosen, as an int in the "environment" preferences
 * file.
 */
package cn.norvavio.pdf.share.database.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server environment the app talks to, stored in SharedPreferences; online by default.
 */
public final class EnvironmentConfig {
    /**
     * Only the stored number matters: 0 is test, 1 pre-release and 2 online, and any other value
     * matches neither check below.
     */
    private static final int TEST = 0;
    private static final int PRE_RELEASE = 1;
    private static final int ONLINE = 2;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("environment", Context.MODE_PRIVATE);
    }

    private static int get(Context context) {
        // With nothing stored the answer is ONLINE, so a fresh install reports online.
        return prefs(context).getInt("environment", ONLINE);
    }

    private static void set(Context context, int environment) {
        prefs(context).edit().putInt("environment", environment).apply();
    }

    public static boolean isPreRelease(Context context) {
        return get(context) == PRE_RELEASE;
    }

    public static boolean isOnline(Context context) {
        return get(context) == ONLINE;
    }

    /**
     * There is no test query; test is when both checks are false.
     */
    public static void switchToTest(Context context) {
        set(context, TEST);
    }

    public static void switchToPreRelease(Context context) {
        set(context, PRE_RELEASE);
    }

    public static void switchToOnline(Context context) {
        set(context, ONLINE);
    }
}
