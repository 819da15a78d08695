/*
 * Carries the code and message that DetailOperation$$Builder writes, with getters only.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class DetailOperation extends AbsSerializedData {
    /**
     * Starts at -1, so an instance whose code is never assigned writes -1 as field 1.
     */
    private int code = -1;
    private String message = "";

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
