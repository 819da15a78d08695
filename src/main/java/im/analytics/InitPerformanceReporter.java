/*
 * Logs one tt_im_init_performance event whose duration is the uptime elapsed since the IM
 * service's last sync time. The event goes either to a given logger or, through the bridge method,
 * to the dispatcher's default logger.
 */
package im.analytics;

import android.os.SystemClock;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ss.android.ugc.aweme.im.service.IIMService;

import service.locator.ServiceLocator;

public final class InitPerformanceReporter {
    public static final InitPerformanceReporter instance = new InitPerformanceReporter();

    private InitPerformanceReporter() {
    }

    // Default-argument bridge: mask bit 1 selects the default event logger
    public static void reportInitPerformance$default(InitPerformanceReporter initPerformanceReporter, EventLogger eventLogger, int mask, Object marker) {
        // Example: mask 1 ignores the passed logger and uses the dispatcher's logger, while mask 0
        // uses the passed one.
        initPerformanceReporter.reportInitPerformance((mask & 1) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }

    public final void reportInitPerformance(EventLogger eventLogger) {
        long initStartTime = ServiceLocator.instance().get(IIMService.class).getLastSyncTime();
        // The difference is only meaningful on the same uptime scale. For example, uptime 5000 and
        // sync time 3200 log duration "1800".
        eventLogger.logMap("tt_im_init_performance", MapsKt.mapOf(TuplesKt.to("duration", String.valueOf(SystemClock.uptimeMillis() - initStartTime))));
    }
}
