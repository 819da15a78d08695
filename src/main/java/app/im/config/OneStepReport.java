/*
 * Exposes a one-step report switch through a singleton, which callers query with isOneStepReport.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneStepReport {
    public final static OneStepReport instance = new OneStepReport();

    private OneStepReport() {
    }

    private final static Lazy lazyOneStepReport = LazyKt.lazy(OneStepReportProvider.instance);

    public final boolean isOneStepReport() {
        return true;
    }
}
