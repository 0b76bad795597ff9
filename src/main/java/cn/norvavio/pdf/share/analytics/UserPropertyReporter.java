/*
 * Sends a "user_properties" event carrying the sign-in state as read at each call; EventLogger
 * drops it while logging is disabled.
 */
package cn.norvavio.pdf.share.analytics;

import android.os.Bundle;

import cn.norvavio.pdf.share.util.UserUtil;

/**
 * Reports the user's properties: whether a user is signed in.
 */
public final class UserPropertyReporter {
    private static final UserPropertyReporter INSTANCE = new UserPropertyReporter();

    public static UserPropertyReporter getInstance() {
        return INSTANCE;
    }

    public void report() {
        Bundle params = new Bundle();
        params.putBoolean("logged_in", UserUtil.isLoggedIn());
        EventLogger.logEvent("user_properties", params);
    }
}
