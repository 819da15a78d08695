/*
 * Mutable Gson-mapped share panel settings: three lists of ShareActionItem, several single
 * ShareActionItem entries and an int status.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharePanelConfig implements Serializable {
    /**
     * Static holder with no members, created once when the class loads.
     */
    public static final Companion companion = new Companion(null);
    /**
     * The lists stay null, not empty, when their keys are absent, so readers must check for null
     * before iterating.
     */
    @SerializedName("share_action_list")
    private List<ShareActionItem> shareActionList;

    @SerializedName("press_action_list")
    private List<ShareActionItem> pressActionList;

    @SerializedName("download_general")
    private ShareActionItem downloadGeneral;

    @SerializedName("download_mask_panel")
    private ShareActionItem downloadMaskPanel;

    @SerializedName("download_share_panel")
    private ShareActionItem downloadSharePanel;

    /**
     * The only primitive field, so an absent key reads 0.
     */
    @SerializedName("share_list_status")
    private int shareListStatus;

    @SerializedName("share_general")
    private ShareActionItem shareGeneral;

    @SerializedName("platform_list")
    private List<ShareActionItem> platformList;

    @SerializedName("share_third_platform")
    private ShareActionItem shareThirdPlatform;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
