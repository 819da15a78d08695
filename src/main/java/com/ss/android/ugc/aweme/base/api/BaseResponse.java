package com.ss.android.ugc.aweme.base.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.login.ApiException;

/**
 * Status fields that every JSON reply of the API carries: status_code 0 is success, checkValid
 * turns any other code into an ApiException.
 */
public class BaseResponse implements Serializable {
    @SerializedName("status_code")
    public int status_code;
    @SerializedName("status_msg")
    public String status_msg;
    @SerializedName("message")
    public String message;
    @SerializedName("extra")
    public ServerTimeExtra extra;

    @SuppressWarnings("unchecked")
    public <T> T checkValid() throws ApiException {
        if (status_code != 0) {
            throw new ApiException(status_code, status_msg, null, "", "");
        }
        return (T) this;
    }

    /** The server's extra block: its time and the log id of the request. */
    public static class ServerTimeExtra implements Serializable {
        @SerializedName("now")
        public long now;
        @SerializedName("logid")
        public String logid;
    }
}
