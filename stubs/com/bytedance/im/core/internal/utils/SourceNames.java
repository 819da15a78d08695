// Stand-in for the IM SDK's names of message sources (an outside SDK), as the receive buffer puts them
// in its reports: the pull reason's number.
package com.bytedance.im.core.internal.utils;

public final class SourceNames {
    private SourceNames() {
    }

    public static String nameOf(int source) {
        return "reason_" + source;
    }
}
