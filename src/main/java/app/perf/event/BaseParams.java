/*
 * Mutable base for event parameters. EventTracker.measure and EndEventAction fill in the duration,
 * tag and thread flag before the object reaches listeners.
 */
package app.perf.event;

import kotlin.jvm.internal.Intrinsics;

public class BaseParams implements Params {
    /**
     * Holds a difference of SystemClock.elapsedRealtimeNanos readings, in nanoseconds.
     */
    private long durationNanos;
    private String tag = "default";
    /**
     * Keeps these defaults until a tracker call overwrites them.
     */
    private boolean mainThread = true;

    public final void setDurationNanos(long j) {
        this.durationNanos = j;
    }

    public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tag = str;
    }

    public final void setMainThread(boolean z) {
        this.mainThread = z;
    }
}
