// Stands for the IM SDK's request reason (an outside SDK): the text a caller gives for why it runs a
// request (for example "send message success action"), which the SDK passes on and logs.
package com.bytedance.im.core.internal.utils;

public class RequestReason {
    private final String reason;

    public RequestReason(String reason) {
        this.reason = reason;
    }

    public String c() {
        return reason;
    }
}
