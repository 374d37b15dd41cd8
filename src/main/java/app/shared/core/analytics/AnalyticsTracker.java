/*
 * Static no-op hook: track() takes no arguments and does nothing, so callers may invoke it at any
 * time.
 */
package app.shared.core.analytics;

/**
 * Page statistics hook of the main screen. Umeng collects pages itself (PageMode.AUTO, set in
 * StartActivity), so there is nothing left to send here.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void track() {
    }
}
