/*
 * Holds a dislike URL, a clickability flag and a name, which Gson fills from JSON. It has no
 * equals override, so instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class AdDislikeOption implements Serializable {
    @com.google.gson.annotations.SerializedName("dislike_url")
    private String dislikeUrl;

    @com.google.gson.annotations.SerializedName("label_clickable")
    private boolean labelClickable;

    @com.google.gson.annotations.SerializedName("name")
    private String name;
}
