/*
 * Holds a notice's tip text and a list of template items, which are read from JSON under the keys
 * tips and template. The fields have no setters, so values come only from the constructors or from
 * Gson filling the private fields. Equality, hashing and toString all use both fields.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IMFromMessageTips {
    @SerializedName("tips")
    private String tips;
    @SerializedName("template")
    private List<IMTemplateItem> template;

    /**
     * Passes mask 3 (bits 1 and 2), so tips and template both start as null.
     */
    public IMFromMessageTips() {
        this(null, null, 3, null);
    }

    public IMFromMessageTips(String tips, List<IMTemplateItem> template) {
        this.tips = tips;
        this.template = template;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IMFromMessageTips(String tips, List template, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : tips, (mask & 2) != 0 ? null : template);
    }

    public final String getTips() {
        return this.tips;
    }

    public final List<IMTemplateItem> getTemplate() {
        return this.template;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMFromMessageTips)) {
            return false;
        }
        IMFromMessageTips that = (IMFromMessageTips) other;
        return Intrinsics.areEqual(this.tips, that.tips)
                && Intrinsics.areEqual(this.template, that.template);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; for example, tips "a" (hash 97) and a null template give 97 *
        // 31 + 0 = 3007.
        int result = (this.tips == null ? 0 : this.tips.hashCode()) * 31;
        return result + (this.template == null ? 0 : this.template.hashCode());
    }

    @Override
    public String toString() {
        return "IMFromMessageTips(tips=" + this.tips + ", template=" + this.template + ")";
    }
}
