/*
 * Generic response envelope written by Gson under the keys code, data, msg and obj; code stays 0
 * unless the message constructor marks the response as failed.
 */
package com.bytedance.tools.codelocator.response;

public class ResponseBase<T> {

    @com.google.gson.annotations.SerializedName("code")
    protected int code = 0;

    @com.google.gson.annotations.SerializedName("data")
    protected T data;

    @com.google.gson.annotations.SerializedName("msg")
    protected String msg;

    @com.google.gson.annotations.SerializedName("obj")
    protected Object obj;

    public ResponseBase() {
    }

    /**
     * Error form: code -1 signals failure, with msg explaining it.
     */
    public ResponseBase(String msg) {
        this.code = -1;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

}
