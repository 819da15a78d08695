/*
 * Serializable Gson-mapped pair of a status code (JSON "code") and free-form extra text (JSON
 * "extra").
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AccessControl implements Serializable {
    @SerializedName("code")
    private int statusCode;
    @SerializedName("extra")
    private String extraInfo;
}
