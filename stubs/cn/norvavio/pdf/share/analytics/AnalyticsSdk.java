// Stand-in for the analytics back end: after init it writes each event to android.util.Log under
// the tag "AnalyticsSdk"; before init it drops them.
package cn.norvavio.pdf.share.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class AnalyticsSdk {
    private static volatile boolean initialized;

    public static void init(Context context, String appKey, String channel, boolean debug) {
        Log.i("AnalyticsSdk", "init " + appKey + " channel=" + channel + " debug=" + debug);
        initialized = true;
    }

    public static void onEvent(String name, Bundle params) {
        if (!initialized) {
            return;
        }
        StringBuilder line = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i("AnalyticsSdk", line.toString());
    }
}
