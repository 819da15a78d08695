/*
 * Status model with a numeric code, defaulting to 0, and a message, defaulting to the empty
 * string.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class CommonResponse extends AbsSerializedData {
    private int code;
    private String msg = "";

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // With the defaults this yields CommonResponse(code=0, msg='').
        return "CommonResponse(code=" + this.code + ", msg='" + this.msg + "')";
    }
}
