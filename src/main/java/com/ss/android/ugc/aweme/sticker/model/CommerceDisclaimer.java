/*
 * Gson-mapped holder of a description plus a web URL and an open URL. Its fields are public and
 * mutable, and each stays null when its key is missing from the JSON.
 */
package com.ss.android.ugc.aweme.sticker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommerceDisclaimer implements Serializable {

    @SerializedName("desc")
    public String desc;

    @SerializedName("web_url")
    public String webUrl;

    @SerializedName("open_url")
    public String openUrl;

}
