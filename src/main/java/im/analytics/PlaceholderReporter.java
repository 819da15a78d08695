/*
 * Provides a static logEvent hook whose body performs no work, plus a shared instance.
 */
package im.analytics;

public final class PlaceholderReporter {
    public static final PlaceholderReporter instance = new PlaceholderReporter();

    public static final void logEvent(String key, String component, Long startTimeNanos) {
    }

    private PlaceholderReporter() {
    }
}
