package cn.norvavio.pdf.share.analytics;

import android.os.Bundle;

/**
 * Records how the app was launched: the launch type and its source.
 */
public final class LaunchTracker {
    private static final LaunchTracker INSTANCE = new LaunchTracker();

    public static LaunchTracker getInstance() {
        return INSTANCE;
    }

    public void trackLaunch(int launchType, String source) {
        Bundle params = new Bundle();
        params.putInt("type", launchType);
        params.putString("source", source);
        EventLogger.logEvent("launch", params);
    }
}
