/*
 * Immutable text, color and size triple that Gson reads from keys of the same names, compared and
 * hashed field by field in that order. The bitmask constructor puts null in place of each flagged
 * argument, and the no-arg constructor passes mask 7 so all three start null.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityContent implements Serializable {
    @SerializedName("text")
    private final String text;

    @SerializedName("color")
    private final String color;

    @SerializedName("size")
    private final String size;

    public ActivityContent(String text, String color, String size) {
        this.text = text;
        this.color = color;
        this.size = size;
    }

    /**
     * Bit 1 clears text, bit 2 clears color and bit 4 clears size; mask 7 sets all three bits.
     */
    public ActivityContent(String text, String color, String size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : color, (mask & 4) != 0 ? null : size);
    }

    public ActivityContent() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityContent)) {
            return false;
        }
        ActivityContent activityContent = (ActivityContent) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field never throws here.
        if (!Intrinsics.areEqual(this.text, activityContent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, activityContent.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, activityContent.size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int i = 0;
        // The running value is multiplied by 31 before each next field is added, so text "a" with
        // null color and size gives ((97 * 31) + 0) * 31 + 0 = 93217.
        int afterText = (text == null ? 0 : text.hashCode()) * 31;
        String color = this.color;
        int afterColor = (afterText + (color == null ? 0 : color.hashCode())) * 31;
        String size = this.size;
        if (size != null) {
            i = size.hashCode();
        }
        return afterColor + i;
    }

    @Override
    public String toString() {
        return "AwemeActivityContent(text=" + this.text + ", color=" + this.color + ", size=" + this.size + ')';
    }
}
