/*
 * Immutable label-and-color pair that Gson reads from the "label" and "color" keys, with equality
 * and hashing over both fields so equal pairs collapse in sets and maps. The bitmask constructor
 * supplies defaults, and the no-arg constructor uses it to build an all-null instance.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityButton implements Serializable {
    @SerializedName("label")
    private final String label;

    @SerializedName("color")
    private final String color;

    public ActivityButton(String label, String color) {
        this.label = label;
        this.color = color;
    }

    /**
     * Each set bit in mask drops the matching argument and uses null instead: bit 1 for label, bit
     * 2 for color. The marker argument is ignored.
     */
    public ActivityButton(String label, String color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : color);
    }

    public ActivityButton() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityButton)) {
            return false;
        }
        ActivityButton activityButton = (ActivityButton) other;
        if (!Intrinsics.areEqual(this.label, activityButton.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, activityButton.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String label = this.label;
        int i = 0;
        // A null field counts as 0, so label "a" (hash 97) with a null color gives 97 * 31 + 0 =
        // 3007.
        int afterLabel = (label == null ? 0 : label.hashCode()) * 31;
        String color = this.color;
        if (color != null) {
            i = color.hashCode();
        }
        return afterLabel + i;
    }

    @Override
    public String toString() {
        return "AwemeActivityButton(label=" + this.label + ", color=" + this.color + ')';
    }
}
