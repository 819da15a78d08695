package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A part of the push settings page that the server lays out: its sections of push items, and the
 * address of the page it stands for (logged when a row opens it, e.g. a push item's own sheet).
 */
public class DynamicUi {
    @SerializedName("url")
    private String url;

    @SerializedName("sections")
    private List<DynamicUiSection> sections;

    public final String getUrl() {
        return url;
    }

    public final List<DynamicUiSection> getSections() {
        return sections;
    }
}
