package trace;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

/** The tracing key of one component's lifecycle trace (e.g. an assem's onCreate), named after the component. */
public final class TraceSession extends ReportingConfig {
    public TraceSession(String name) {
        super(name, "", 1.0F, ReportingPlatform.TEA);
    }
}
