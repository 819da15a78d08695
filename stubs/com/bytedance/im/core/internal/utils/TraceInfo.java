// Stand-in for the IM SDK's trace info (an outside SDK): a message tracer whose trace names the operation.
package com.bytedance.im.core.internal.utils;

public final class TraceInfo extends MessageTracer {
    public TraceInfo(String operation) {
        super(new CallerTag(operation));
    }
}
