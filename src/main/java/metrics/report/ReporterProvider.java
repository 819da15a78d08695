/*
 * Produces the reporter that MetricRegistry caches. It asks ServiceLocator for an IWatcher and
 * returns that watcher's reporter, falling back to a new NoOpMetricReporter when either the
 * watcher or its reporter is null.
 */
package metrics.report;

import com.bytedance.ies.watcher.IWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class ReporterProvider extends Lambda<MetricReporter> implements Function0<MetricReporter> {

    public static final ReporterProvider INSTANCE = new ReporterProvider();

    ReporterProvider() {
        super(0);
    }

    @Override
    public final MetricReporter invoke() {
        MetricReporter reporter;
        IWatcher watcher = ServiceLocator.instance().get(IWatcher.class);
        if (watcher != null && (reporter = watcher.getReporter()) != null) {
            return reporter;
        }
        return new NoOpMetricReporter();
    }
}
