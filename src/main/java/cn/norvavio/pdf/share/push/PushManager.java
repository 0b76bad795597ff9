package cn.norvavio.pdf.share.push;

/**
 * Holds the push message that arrived last, until the app reads it.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile PushMsg pushMsg;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(PushMsg pushMsg) {
        this.pushMsg = pushMsg;
    }
}
