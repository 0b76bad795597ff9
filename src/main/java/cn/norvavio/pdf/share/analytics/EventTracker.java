/*
 * Each method sends an event named after its area, "event", "document" or "tool", with the number
 * under "id". All pass through EventLogger, which drops them unless it was initialised with
 * logging on.
 */
package cn.norvavio.pdf.share.analytics;

import android.os.Bundle;

/**
 * Counts numbered events: general ones, document-page ones and tool-page ones.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(int eventId) {
        track("event", eventId);
    }

    public void trackDocumentEvent(int eventId) {
        track("document", eventId);
    }

    public void trackToolEvent(int eventId) {
        track("tool", eventId);
    }

    private void track(String name, int eventId) {
        Bundle params = new Bundle();
        params.putInt("id", eventId);
        EventLogger.logEvent(name, params);
    }
}
