/*
 * Sends error messages to Log.e while the volatile flag, which starts true, stays enabled.
 */
package pdfs.apps.common.util;

import android.util.Log;

/**
 * Logging that can be switched off.
 */
public final class LogUtil {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}
