/*
 * Holds one sub-category switch and an untyped list, which Gson fills from JSON, and compares
 * instances by the values of both fields. Every constructor ends in the two-argument one. The
 * no-argument constructor goes through the masked constructor, so each field gets its zero or null
 * default.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class AdDislikeInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("enable_sub_category")
    private final int enableSubCategory;
    @com.google.gson.annotations.SerializedName("sub_categories")
    private final List<Object> subCategories;

    public AdDislikeInfo() {
        // Mask 3 sets bits 1 and 2, so the masked constructor ignores both passed values and uses
        // 0 and null.
        this(0, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDislikeInfo)) {
            return false;
        }
        AdDislikeInfo adDislikeInfo = (AdDislikeInfo) obj;
        // Intrinsics.areEqual is null-safe, so two null lists count as equal. Two non-null lists
        // are compared element by element through List.equals.
        return this.enableSubCategory == adDislikeInfo.enableSubCategory && kotlin.jvm.internal.Intrinsics.areEqual(this.subCategories, adDislikeInfo.subCategories);
    }

    @Override
    public int hashCode() {
        int i = CompatHelper.identityInt(this.enableSubCategory) * 31;
        List<Object> list = this.subCategories;
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        // The labels differ from the field names (enable, categoryList), so log output shows these
        // labels rather than the JSON keys.
        return "AdDislikeInfo(enable=" + this.enableSubCategory + ", categoryList=" + this.subCategories + ')';
    }

    public AdDislikeInfo(int i, List<Object> list) {
        this.enableSubCategory = i;
        this.subCategories = list;
    }

    public AdDislikeInfo(int i, List list, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces i with 0 and bit 2 replaces list with null. For example, mask 2 with (5,
        // L) gives enableSubCategory 5 and a null list.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : list);
    }
}
