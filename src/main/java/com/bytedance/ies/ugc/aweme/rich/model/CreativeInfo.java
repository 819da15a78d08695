/*
 * Gson-mapped model for a creative; the SerializedName annotations give the snake_case JSON keys.
 */
package com.bytedance.ies.ugc.aweme.rich.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreativeInfo implements Serializable {
    @SerializedName("creative_id")
    Long creativeId;
    @SerializedName("log_extra")
    String logExtra;
    @SerializedName("group_id")
    Long groupId;
    @SerializedName("system_origin")
    int systemOrigin;
    @SerializedName("charge_type")
    private int chargeType;

    public String getCreativeId() {
        // Returns null, not the text "null", when the id is absent.
        if (creativeId == null) return null;
        return creativeId.toString();
    }
}
