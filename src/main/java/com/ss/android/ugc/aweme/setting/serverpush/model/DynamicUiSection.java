package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One section of a server-laid-out push settings page: an optional title over its push items. */
public final class DynamicUiSection {
    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private List<PushItem> items;

    public final String getTitle() {
        return title;
    }

    public final List<PushItem> getItems() {
        return items;
    }
}
