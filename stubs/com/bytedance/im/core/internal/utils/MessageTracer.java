// Stand-in for the IM SDK's message tracer (an outside SDK): the trace context a traced message is sent
// under.
package com.bytedance.im.core.internal.utils;

public class MessageTracer {
    private final Tracer traceContext;

    public MessageTracer(Tracer traceContext) {
        this.traceContext = traceContext;
    }

    /** A tracer of its own for the step the description names. */
    public MessageTracer(String description) {
        this(new Tracer());
        this.description = description;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public Tracer getTraceContext() {
        return traceContext;
    }
}
