// Stand-in for the IM SDK's logged operation tracer (an outside SDK): a tracer that also carries the
// reason the operation is done, for the SDK's log (im.fresco.FrescoErrorUtilsKt updates a message
// with one).
package com.bytedance.im.core.internal.utils;

public class LogMessage extends Tracer {
    private final String reason;

    public LogMessage(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
