/*
 * Mutable Gson-mapped record of a collection: ids, name, position, counts, an icon and two
 * timestamps. Every field is boxed or an object, so any key absent from the JSON stays null rather
 * than 0 or false.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MixInfo implements Serializable {
    /**
     * Shared static holder with no members; its public constructor takes an ignored marker and
     * delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    @SerializedName("update_time")
    private Long updateTime;

    @SerializedName("mix_src")
    private Integer mixSrc;

    @SerializedName("total_item_play_count")
    private Long totalItemPlayCount;

    @SerializedName("mix_id")
    private String mixId;

    @SerializedName("name")
    private String name;

    @SerializedName("index")
    private Integer index;

    @SerializedName("icon")
    private UrlModel icon;

    @SerializedName("item_total")
    private Long itemTotal;

    @SerializedName("show_rename_tooltip")
    private Boolean showRenameTooltip;

    @SerializedName("create_time")
    private Long createTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
