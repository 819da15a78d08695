/*
 * Lazy initializer that asks AbTestManager to build an UnreadEventReportConfig from
 * im_unread_event_report_config, passing the target class and the holder's null default. The
 * holder caches whatever comes back, including null, and supplies its own fallback.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnreadEventReportConfigLoader extends Lambda<UnreadEventReportConfig>
    implements Function0<UnreadEventReportConfig> {
    public static final UnreadEventReportConfigLoader INSTANCE =
        new UnreadEventReportConfigLoader();

    UnreadEventReportConfigLoader() { super(0); }

    @Override
    public final UnreadEventReportConfig invoke() {
        // The holder's null default flows through here, so this may return null.
        return AbTestManager.getSettings()
                .getObject(
                    true,
                    "im_unread_event_report_config",
                    31744,
                    UnreadEventReportConfig.class,
                    UnreadEventReportConfigHolder.defaultConfig);
    }
}
