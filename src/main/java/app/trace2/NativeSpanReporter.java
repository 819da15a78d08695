/*
 * Holds two flush methods that do the same work: when the reporter is not paused and is enabled,
 * each non-null span in the list is parsed with parseToSpan(null); otherwise the call returns
 * without touching the list.
 */
package app.trace2;

import com.bytedance.apm.trace.model.cross.NativeSpan;

import java.util.ArrayList;

public class NativeSpanReporter {
    private boolean paused;
    private boolean enabled;

    /**
     * Locks on this instance, so the two flushes never run at the same time on one reporter.
     */
    public synchronized void flushSpans(String key, ArrayList<NativeSpan> spans) {
        if (this.paused || !this.enabled) {
            return;
        }
        for (NativeSpan span : spans) {
            if (span == null) {
                continue;
            }
            span.parseToSpan(null);
        }
    }

    public synchronized void flushPendingSpans(String key, ArrayList<NativeSpan> spans) {
        if (this.paused || !this.enabled) {
            return;
        }
        for (NativeSpan span : spans) {
            if (span == null) {
                continue;
            }
            span.parseToSpan(null);
        }
    }
}
