// Stand-in for the IM SDK's operation tracer (an outside SDK): a trace id shared by an operation and
// the steps it hands on (child()), each step numbered under its parent; a trace may be named by what
// started it.
package com.bytedance.im.core.internal.utils;

import java.util.UUID;

public class Tracer {
    private final String traceId;
    private final int depth;
    private final String name;

    public Tracer() {
        this(UUID.randomUUID().toString(), 0, null);
    }

    public Tracer(String name) {
        this(UUID.randomUUID().toString(), 0, name);
    }

    private Tracer(String traceId, int depth, String name) {
        this.traceId = traceId;
        this.depth = depth;
        this.name = name;
    }

    /** The next step of this trace: same trace id, one level deeper. */
    public Tracer child() {
        return new Tracer(traceId, depth + 1, name);
    }

    public String getTraceId() {
        return traceId;
    }

    public int getDepth() {
        return depth;
    }
}
