/*
 * Holds a brand entry point as an immutable, Gson-mapped value: an entrance string, a nested
 * TTMLink, title, subtitle, button text, a subscribed flag and a product status code. Construction
 * goes through a bitmask constructor that substitutes defaults, and then the full constructor
 * stores the fields unchanged. Equality and hashing include the nested link, so they depend on
 * TTMLink's own equals and hashCode.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.compat.CompatHelper;

public final class TTMBrand implements Serializable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("button_text")
    private final String buttonText;
    @SerializedName("entrance")
    private final String entrance;
    @SerializedName("link")
    private final TTMLink link;
    @SerializedName("product_status")
    private final int productStatus;
    @SerializedName("subscribed")
    private final boolean subscribed;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("title")
    private final String title;

    /**
     * Mask 127 covers all seven arguments. entrance becomes an empty string, link and the three
     * text fields become null, subscribed becomes false and productStatus becomes 1. Gson keeps
     * these values for keys missing from the JSON.
     */
    public TTMBrand() {
        this(null, null, null, null, null, false, 0, 127, null);
    }

    /**
     * No argument is checked, so passing null for entrance stores null, unlike the masked path,
     * which defaults it to an empty string.
     */
    public TTMBrand(String entrance, TTMLink link, String title, String subtitle, String buttonText, boolean subscribed, int productStatus) {
        this.entrance = entrance;
        this.link = link;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.subscribed = subscribed;
        this.productStatus = productStatus;
    }

    /**
     * Bit 1 is entrance, 2 is link, 4 is title, 8 is subtitle, 16 is buttonText, 32 is subscribed
     * and 64 is productStatus; a set bit replaces that argument with its default.
     */
    public /* synthetic */ TTMBrand(String entrance, TTMLink link, String title, String subtitle, String buttonText, boolean subscribed, int productStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : entrance, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : buttonText, (mask & 32) != 0 ? false : subscribed, (mask & 64) != 0 ? 1 : productStatus);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TTMBrand)) {
            return false;
        }
        TTMBrand other = (TTMBrand) obj;
        // The nested link is compared with TTMLink.equals through Intrinsics.areEqual, while
        // subscribed and productStatus are compared as primitives.
        if (!Intrinsics.areEqual(this.entrance, other.entrance) || !Intrinsics.areEqual(this.link, other.link) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.buttonText, other.buttonText) || this.subscribed != other.subscribed || this.productStatus != other.productStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.entrance;
        int buttonTextHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        TTMLink ttmLink = this.link;
        int hashCode2 = (hashCode + (ttmLink == null ? 0 : ttmLink.hashCode())) * 31;
        String str2 = this.title;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.buttonText;
        if (str4 != null) {
            buttonTextHash = str4.hashCode();
        }
        // subscribed adds 1 when true and 0 when false, so two brands that differ only in this
        // flag get different hashes.
        int subscribedHash = this.subscribed ? 1 : 0;
        // Finishes the chain with buttonText, then subscribed, then productStatus passed through
        // CompatHelper.identityInt, multiplying the total so far by 31 before each.
        return ((((hashCode4 + buttonTextHash) * 31) + subscribedHash) * 31) + CompatHelper.identityInt(this.productStatus);
    }

    @Override
    public String toString() {
        return "TTMBrand(entrance=" + this.entrance + ", link=" + this.link + ", title=" + this.title + ", subtitle=" + this.subtitle + ", buttonText=" + this.buttonText + ", subscribed=" + this.subscribed + ", productStatus=" + this.productStatus + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
