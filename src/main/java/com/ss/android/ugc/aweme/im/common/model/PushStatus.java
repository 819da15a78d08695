/*
 * Lists three push states, each bound to an int code that has no accessor here.
 */
package com.ss.android.ugc.aweme.im.common.model;

public enum PushStatus {
    PUSH_STATUS_UNKNOWN(0),
    PUSH_STATUS_ON(1),
    PUSH_STATUS_OFF(2);

    private final int code;

    PushStatus(int code) {
        this.code = code;
    }

}
