/*
 * Holds a caption's vertical list and horizontal offset, both fixed once the object is built. The
 * no-arg constructor passes mask 3, so the masked constructor supplies an empty vertical list and
 * horizontal 0.5f before the main constructor checks vertical and stores both.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionPosition implements Serializable {
    @com.google.gson.annotations.SerializedName("horizontal")
    private final Float horizontal;
    @com.google.gson.annotations.SerializedName("vertical")
    private final List<Float> vertical;

    /**
     * vertical must be non-null and is rejected with an exception otherwise, and hashCode
     * dereferences it without a check of its own. horizontal may be null.
     */
    public CaptionPosition(List<Float> vertical, Float horizontal) {
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CaptionPosition(List vertical, Float horizontal, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : vertical, (mask & 2) != 0 ? Float.valueOf(0.5f) : horizontal);
    }

    public CaptionPosition() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionPosition)) {
            return false;
        }
        CaptionPosition captionPosition = (CaptionPosition) obj;
        if (!Intrinsics.areEqual(this.vertical, captionPosition.vertical)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontal, captionPosition.horizontal)) {
            return false;
        }
        return true;
    }

    /**
     * Example: for the default instance, the empty list's hash of 1 × 31 gives 31, and adding the
     * Float hash of 0.5f (1056964608) gives 1056964639.
     */
    @Override
    public int hashCode() {
        int verticalHash = this.vertical.hashCode() * 31;
        Float horizontal = this.horizontal;
        return verticalHash + (horizontal == null ? 0 : horizontal.hashCode());
    }

    @Override
    public String toString() {
        return "CaptionPosition(vertical=" + this.vertical + ", horizontal=" + this.horizontal + ")";
    }
}
