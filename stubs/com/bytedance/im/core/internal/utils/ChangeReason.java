// Stand-in for the IM SDK's change reason (an outside SDK): says, in words, why the messages of an
// event changed.
package com.bytedance.im.core.internal.utils;

public final class ChangeReason {
    private final String reason;

    public ChangeReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
