/*
 * Holds a long template id and two untyped string-keyed maps that Gson fills from JSON. equals,
 * hashCode and toString cover all three fields in the order templateId, componentRelation,
 * componentData.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.Map;

public final class LanvetixModel implements Serializable {
    @com.google.gson.annotations.SerializedName("component_data")
    private Map<String, Object> componentData;

    @com.google.gson.annotations.SerializedName("component_relation")
    private Map<String, Object> componentRelation;

    @com.google.gson.annotations.SerializedName("template_id")
    private long templateId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanvetixModel)) {
            return false;
        }
        LanvetixModel lanvetixModel = (LanvetixModel) obj;
        // Map.equals compares entry by entry and ignores iteration order, so maps parsed from JSON
        // objects with the same keys listed in a different order still match.
        return this.templateId == lanvetixModel.templateId && kotlin.jvm.internal.Intrinsics.areEqual(this.componentRelation, lanvetixModel.componentRelation) && kotlin.jvm.internal.Intrinsics.areEqual(this.componentData, lanvetixModel.componentData);
    }

    @Override
    public int hashCode() {
        // templateId is a long, so it is folded in through CompatHelper.longToHash. The maps
        // follow in equals order, with relation before data.
        int hash = CompatHelper.longToHash(this.templateId) * 31;
        Map<String, Object> map = this.componentRelation;
        int i = 0;
        int hashCode = (hash + (map == null ? 0 : map.hashCode())) * 31;
        Map<String, Object> map2 = this.componentData;
        if (map2 != null) {
            i = map2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The labels templateID, componentRelations and components differ from both the field
        // names and the JSON keys.
        return "LanvetixModel(templateID=" + this.templateId + ", componentRelations=" + this.componentRelation + ", components=" + this.componentData + ')';
    }
}
