/*
 * Provides the im_unread_event_report_config object, loaded once by UnreadEventReportConfigLoader
 * into a Kotlin Lazy. It never returns null to callers.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UnreadEventReportConfigHolder {

    public static final UnreadEventReportConfig defaultConfig = null;

    public static final UnreadEventReportConfigHolder INSTANCE =
        new UnreadEventReportConfigHolder();

    private UnreadEventReportConfigHolder() {}

    private static final Lazy<UnreadEventReportConfig> configLazy =
        LazyKt.lazy(UnreadEventReportConfigLoader.INSTANCE);

    private final UnreadEventReportConfig getCachedConfig() {
        return configLazy.getValue();
    }

    public final UnreadEventReportConfig getConfig() {
        UnreadEventReportConfig cached = getCachedConfig();
        if (cached != null) {
            return cached;
        }
        // A null cached value stays cached, so each call here creates a fresh default object.
        // Callers should not rely on getting the same instance twice.
        return new UnreadEventReportConfig();
    }
}
