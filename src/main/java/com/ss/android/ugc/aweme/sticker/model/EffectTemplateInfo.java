/*
 * Gson-filled description of an effect template with value-based equality. Two instances are equal
 * when all five fields match, with nulls matching nulls. hashCode combines the same fields in the
 * same order using the multiply-by-31 scheme, so equal objects hash alike. toString prints every
 * field under the label MobileEffectTemplateInfo.
 */
package com.ss.android.ugc.aweme.sticker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EffectTemplateInfo implements Serializable {
    @SerializedName("template_name")
    private String templateName;

    @SerializedName("template_icon")
    private String templateIcon;

    @SerializedName("template_id")
    private String templateId;

    @SerializedName("template_categories")
    private List<Object> templateCategories;

    @SerializedName("template_resource_id")
    private String templateResourceId;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(other instanceof EffectTemplateInfo)) {
            return false;
        }
        EffectTemplateInfo that = (EffectTemplateInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. For the category list, that means an element-by-element comparison.
        return Intrinsics.areEqual(this.templateName, that.templateName)
                && Intrinsics.areEqual(this.templateIcon, that.templateIcon)
                && Intrinsics.areEqual(this.templateId, that.templateId)
                && Intrinsics.areEqual(this.templateCategories, that.templateCategories)
                && Intrinsics.areEqual(this.templateResourceId, that.templateResourceId);
    }

    public final int hashCode() {
        // Every field counts as 0 when null.
        int result = ((((java.util.Objects.hashCode(this.templateName) * 31) + java.util.Objects.hashCode(this.templateIcon)) * 31) + java.util.Objects.hashCode(this.templateId)) * 31;
        List<Object> list = this.templateCategories;
        // When every field is null, each step adds 0 to a running total of 0, so the final hash is
        // 0.
        int result2 = (result + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.templateResourceId;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        String str = this.templateName;
        String str2 = this.templateIcon;
        String str3 = this.templateId;
        List<Object> list = this.templateCategories;
        String str4 = this.templateResourceId;
        // The category list appears through its own toString, for example [a, b], and a null field
        // prints as null.
        return "MobileEffectTemplateInfo(templateName=" + str + ", templateIcon=" + str2 + ", templateId=" + str3 + ", templateCategories=" + list + ", templateResourceId=" + str4 + ")";
    }
}
