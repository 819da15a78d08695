package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * One push setting row as the server lays it out: the push field it sets (key, and sub_key for a
 * second field set with it), its cell (name, line under it, badge), whether it is a push
 * notification that the system permission governs (enable), and what a tap opens: the options of a
 * radio sheet (option_group) or a sheet of further items (dynamic_ui). A row with neither is a switch.
 */
public final class PushItem {
    @SerializedName("key")
    private String key;

    @SerializedName("sub_key")
    private String subKey;

    @SerializedName("enable")
    private boolean enabled;

    @SerializedName("cell")
    private PushCell cell;

    @SerializedName("option_group")
    private PushOptionGroup optionGroup;

    @SerializedName("dynamic_ui")
    private DynamicUi dynamicUi;

    public final String getKey() {
        return key;
    }

    public final String getSubKey() {
        return subKey;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Never null: a row the server sent without a cell shows empty texts. */
    public final PushCell getCell() {
        return cell != null ? cell : new PushCell();
    }

    public final PushOptionGroup getOptionGroup() {
        return optionGroup;
    }

    public final DynamicUi getDynamicUi() {
        return dynamicUi;
    }
}
