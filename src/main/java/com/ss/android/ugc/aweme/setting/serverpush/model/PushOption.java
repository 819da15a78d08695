package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a push option group: its label, the status it sets on the item's key, and the
 * status it sets on the item's sub key (null: any).
 */
public final class PushOption {
    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private int value;

    @SerializedName("sub_value")
    private Integer subValue;

    public final String getLabel() {
        return label != null ? label : "";
    }

    public final int getValue() {
        return value;
    }

    public final Integer getSubValue() {
        return subValue;
    }

    @Override
    public String toString() {
        return "PushOption(label=" + label + ", value=" + value + ", subValue=" + subValue + ")";
    }
}
