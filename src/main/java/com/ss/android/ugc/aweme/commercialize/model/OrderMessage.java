/*
 * Holds an order update message with a type code, update time, toast text and status code, exposed
 * through getters and setters.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class OrderMessage implements Serializable {
    /**
     * msgType and statusCode are boxed, so their getters can return null and callers must check
     * before unboxing.
     */
    @com.google.gson.annotations.SerializedName(value = "msg_type")

    private Integer msgType;

    /**
     * A primitive, so it is 0 when the key is absent; the getter and setter keep the updateime
     * spelling.
     */
    @com.google.gson.annotations.SerializedName("update_time")
    private long updateime;

    /**
     * Starts as the empty string, so an object made by the default constructor returns a non-null
     * value until the setter or Gson replaces it.
     */
    @com.google.gson.annotations.SerializedName("toast_content")

    private String toastContent = "";

    @com.google.gson.annotations.SerializedName("status_code")

    private Integer statusCode;

    public final Integer getMsgType() {
        return msgType;
    }

    public final void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public final long getUpdateime() {
        return updateime;
    }

    public final void setUpdateime(long updateime) {
        this.updateime = updateime;
    }

    public final String getToastContent() {
        return toastContent;
    }

    public final void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
