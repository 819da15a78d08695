/*
 * Immutable value holder for one multi-share entry: a tag type, an icon resource, title and
 * description text with the description's visibility flag, and a list of URL models. Every field
 * is set once in the constructor and read through getters. equals, hashCode and toString all use
 * the same six fields, so two instances with matching values act as the same key in hash-based
 * collections.
 */
package app.chat.holder;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

public final class UnifiedMultiShare {
    private final int descViewVisibility;
    private final String descView;
    private final int iconRes;
    private final int tagType;
    private final CharSequence titleView;
    private final List<UrlModel> urls;

    /**
     * Stores the given list object itself without copying it. The unchecked cast only widens the
     * declared element type, so later changes made through the caller's list show up here.
     */
    @SuppressWarnings("unchecked")
    public UnifiedMultiShare(int tagType, int iconRes, CharSequence titleView, String descView, int descViewVisibility, List<? extends UrlModel> urls) {
        this.tagType = tagType;
        this.iconRes = iconRes;
        this.titleView = titleView;
        this.descView = descView;
        this.descViewVisibility = descViewVisibility;
        this.urls = (List<UrlModel>) urls;
    }

    /**
     * Compares field by field and returns false at the first mismatch. The nullable references go
     * through Intrinsics.areEqual, so two nulls count as equal and a null field never throws.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedMultiShare)) {
            return false;
        }
        UnifiedMultiShare unifiedMultiShare = (UnifiedMultiShare) obj;
        if (this.tagType != unifiedMultiShare.tagType) {
            return false;
        }
        if (this.iconRes != unifiedMultiShare.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleView, unifiedMultiShare.titleView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descView, unifiedMultiShare.descView)) {
            return false;
        }
        if (this.descViewVisibility != unifiedMultiShare.descViewVisibility) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urls, unifiedMultiShare.urls)) {
            return false;
        }
        return true;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final CharSequence getTitleView() {
        return this.titleView;
    }

    public final String getDescView() {
        return this.descView;
    }

    public final int getDescViewVisibility() {
        return this.descViewVisibility;
    }

    public final List<UrlModel> getUrls() {
        return this.urls;
    }

    /**
     * Folds in the fields in the same order equals checks them, multiplying the running value by
     * 31 before adding the next one. A null title, description or list adds 0.
     */
    public int hashCode() {
        int identityInt = ((CompatHelper.identityInt(this.tagType) * 31) + CompatHelper.identityInt(this.iconRes)) * 31;
        CharSequence charSequence = this.titleView;
        int withTitle = (identityInt + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        String str = this.descView;
        int withDesc = (((withTitle + (str == null ? 0 : str.hashCode())) * 31) + CompatHelper.identityInt(this.descViewVisibility)) * 31;
        List<UrlModel> list = this.urls;
        return withDesc + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "UnifiedMultiShare(tagType=" + this.tagType + ", iconRes=" + this.iconRes + ", titleView=" + ((Object) this.titleView) + ", descView=" + this.descView + ", descViewVisibility=" + this.descViewVisibility + ", urls=" + this.urls + ")";
    }
}
