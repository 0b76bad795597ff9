// Stand-in for the sync back end: no server is reached; each sync request is logged under the tag
// "SyncManager".
package cn.norvavio.pdf.share.util.sync;

import android.util.Log;

public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        Log.i("SyncManager", "sync requested");
    }
}
