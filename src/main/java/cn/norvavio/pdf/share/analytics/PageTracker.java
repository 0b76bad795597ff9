package cn.norvavio.pdf.share.analytics;

/**
 * Records when a tracked page comes to the front and when it leaves it.
 */
public final class PageTracker {

    public static void onPageResume() {
        EventLogger.logEvent("page_resume", null);
    }

    public static void onPagePause() {
        EventLogger.logEvent("page_pause", null);
    }
}
