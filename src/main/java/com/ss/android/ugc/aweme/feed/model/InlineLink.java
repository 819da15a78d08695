/*
 * Immutable link with a required text, an optional URL and an optional Integer type, read by Gson
 * and exposed through getters. The primary constructor rejects a null text, which lets hashCode
 * call text.hashCode() without a null check. The no-arg constructor passes mask 7, giving text "",
 * url "" and a null type.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InlineLink implements Serializable {
    @SerializedName("text")
    private final String text;

    @SerializedName("url")
    private final String url;

    @SerializedName("link_type")
    private final Integer linkType;

    public InlineLink(String text, String url, Integer linkType) {
        // Throws at once if text is null, so a null text never reaches the field through this
        // constructor.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.url = url;
        this.linkType = linkType;
    }

    public InlineLink(String text, String url, Integer linkType, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 put in empty strings, not null, so a defaulted url reads "" rather than
        // null; bit 4 sets linkType to null.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? null : linkType);
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer getLinkType() {
        return this.linkType;
    }

    public InlineLink() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlineLink)) {
            return false;
        }
        InlineLink inlineLink = (InlineLink) other;
        if (!Intrinsics.areEqual(this.text, inlineLink.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, inlineLink.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, inlineLink.linkType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int afterText = this.text.hashCode() * 31;
        String url = this.url;
        int i = 0;
        // url can still be null when passed in directly, so it keeps the null guard. The default
        // instance hashes to 0 because "" hashes to 0.
        int afterUrl = (afterText + (url == null ? 0 : url.hashCode())) * 31;
        Integer linkType = this.linkType;
        if (linkType != null) {
            i = linkType.hashCode();
        }
        return afterUrl + i;
    }

    @Override
    public String toString() {
        return "InlineLink(text=" + this.text + ", url=" + this.url + ", linkType=" + this.linkType + ')';
    }
}
