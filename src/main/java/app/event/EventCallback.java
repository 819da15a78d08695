/*
 * Single-method callback that hands a ReportConfig to its implementer for dispatch.
 */
package app.event;

import app.report.ReportConfig;

public interface EventCallback {
    void dispatch(ReportConfig config);
}
