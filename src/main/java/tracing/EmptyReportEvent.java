/*
 * One shared report event whose three maps are all empty; mask 7 sets all three default bits.
 */
package tracing;

import org.jetbrains.annotations.NotNull;

public final class EmptyReportEvent extends ReportEventBase {
    @NotNull
    public static final EmptyReportEvent INSTANCE = new EmptyReportEvent();

    private EmptyReportEvent() {
        super(null, null, null, 7, null);
    }
}
