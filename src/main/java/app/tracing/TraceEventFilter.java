/*
 * Log event in the "tracing" category that carries a JSON payload and decides at log time whether
 * it is recorded. It is never deferred, and the four-argument constructor leaves forced sampling
 * off.
 */
package app.tracing;

import org.json.JSONObject;

import monitor.LogEvent;

import settings.SwitchConfig;

public class TraceEventFilter implements LogEvent {
    private final boolean forced;
    private final JSONObject payload;
    private final boolean sampled;
    private final String source;
    private final String traceName;

    public TraceEventFilter(JSONObject payload, String traceName, boolean sampled, String source) {
        this(payload, traceName, sampled, source, false);
    }

    public TraceEventFilter(JSONObject payload, String traceName, boolean sampled, String source, boolean forceSample) {
        this.payload = payload;
        this.traceName = traceName;
        this.sampled = sampled;
        this.source = source;
        this.forced = forceSample;
    }

    @Override
    public JSONObject getPayload() {
        return this.payload;
    }

    @Override
    public String getCategory() {
        return "tracing";
    }

    @Override
    public boolean isDeferred() {
        return false;
    }

    @Override
    public boolean shouldLog(JSONObject extra) {
        // The launch trace ignores sampling and the forced flag; it is logged only while the
        // "start_trace" switch is on. Any other trace is logged when forced, or when the sampler
        // returns a nonzero rate for its name and sampled flag.
        if ("app_launch_trace".equals(this.traceName)) {
            return SwitchConfig.isEnabled("start_trace");
        }
        return this.forced || TraceSampler.getInstance().getSampleRate(this.sampled, this.traceName) != 0;
    }

    @Override
    public String getSource() {
        return this.source;
    }
}
