/*
 * Holds a list of reasons plus title, body, subBody, urlText, url, buttonText and bizType strings,
 * mapped from JSON by Gson. reasons is the only field with accessors and the only one kept
 * non-null: the constructor and setReasons both reject null, and hashCode depends on that. equals,
 * hashCode and toString cover all eight fields in constructor order.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecReasons implements Serializable {
    @com.google.gson.annotations.SerializedName("biz_type")
    private String bizType;
    @com.google.gson.annotations.SerializedName("body")
    private String body;
    @com.google.gson.annotations.SerializedName("button_text")
    private String buttonText;
    @com.google.gson.annotations.SerializedName("rec_reasons")
    private List<Object> reasons;
    @com.google.gson.annotations.SerializedName("sub_body")
    private String subBody;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("url")
    private String url;
    @com.google.gson.annotations.SerializedName("url_text")
    private String urlText;

    /**
     * Only reasons is null-checked; the seven strings are stored as given and may be null.
     */
    public RecReasons(List<Object> reasons, String title, String body, String subBody, String urlText, String url, String buttonText, String bizType) {
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        this.reasons = reasons;
        this.title = title;
        this.body = body;
        this.subBody = subBody;
        this.urlText = urlText;
        this.url = url;
        this.buttonText = buttonText;
        this.bizType = bizType;
    }

    public final List<Object> getReasons() {
        return this.reasons;
    }

    /**
     * Rejects null with an exception naming the parameter <set-?>, keeping reasons non-null after
     * construction.
     */
    public final void setReasons(List<Object> reasons) {
        Intrinsics.checkNotNullParameter(reasons, "<set-?>");
        this.reasons = reasons;
    }

    /**
     * Compares with Intrinsics.areEqual, so two null strings count as equal and the reasons lists
     * are compared by the list's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecReasons)) {
            return false;
        }
        RecReasons recReasons = (RecReasons) obj;
        if (!Intrinsics.areEqual(this.reasons, recReasons.reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recReasons.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, recReasons.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subBody, recReasons.subBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlText, recReasons.urlText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, recReasons.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, recReasons.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizType, recReasons.bizType)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies by 31 between fields, in equals order, with null strings adding 0, and int
     * overflow wraps silently. Example: an empty reasons list (hash 1) with all strings null gives
     * 31^7 = 27512614111, which wraps to 1742810335.
     */
    @Override
    public int hashCode() {
        int reasonsHash = this.reasons.hashCode() * 31;
        int i = 0;
        String title = this.title;
        int titleHash = (reasonsHash + (title == null ? 0 : title.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body == null ? 0 : body.hashCode())) * 31;
        String subBody = this.subBody;
        int subBodyHash = (bodyHash + (subBody == null ? 0 : subBody.hashCode())) * 31;
        String urlText = this.urlText;
        int urlTextHash = (subBodyHash + (urlText == null ? 0 : urlText.hashCode())) * 31;
        String url = this.url;
        int urlHash = (urlTextHash + (url == null ? 0 : url.hashCode())) * 31;
        String buttonText = this.buttonText;
        int buttonTextHash = (urlHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String bizType = this.bizType;
        if (bizType != null) {
            i = bizType.hashCode();
        }
        return buttonTextHash + i;
    }

    /**
     * Prints the label RecReasonsStruct rather than the class name.
     */
    @Override
    public String toString() {
        return "RecReasonsStruct(reasons=" + this.reasons + ", title=" + this.title + ", body=" + this.body + ", subBody=" + this.subBody + ", urlText=" + this.urlText + ", url=" + this.url + ", buttonText=" + this.buttonText + ", bizType=" + this.bizType + ")";
    }
}
