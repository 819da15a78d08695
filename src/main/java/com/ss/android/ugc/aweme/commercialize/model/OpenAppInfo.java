/*
 * Holds an app-open target: an enable flag, an open URL, identifiers read from appleid and
 * package, and a web URL with its title. package is a Java keyword, so the field is named
 * packageName and mapped through SerializedName.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class OpenAppInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("enable")
    private boolean enable;
    @com.google.gson.annotations.SerializedName("open_url")
    private String openUrl;
    @com.google.gson.annotations.SerializedName(value = "appleid")
    private String appleId;
    @com.google.gson.annotations.SerializedName(value = "package")
    private String packageName;
    @com.google.gson.annotations.SerializedName("web_url")
    private String webUrl;
    @com.google.gson.annotations.SerializedName("web_title")
    private String webTitle;
}
