package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The choices of a push setting that a radio sheet offers, under the sheet's title. */
public final class PushOptionGroup {
    @SerializedName("title")
    private String title;

    @SerializedName("options")
    private List<PushOption> options;

    public final String getTitle() {
        return title;
    }

    public final List<PushOption> getOptions() {
        return options;
    }
}
