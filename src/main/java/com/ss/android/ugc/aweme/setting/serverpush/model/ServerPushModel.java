package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One group of push switches, shown as its own settings page (PushSettingsCommonSubFragment, from
 * the JSON argument param_content): its title, a line under it, and its switches, each named by
 * the push field whose status PushSettingsStore keeps.
 */
public final class ServerPushModel {
    @SerializedName("title")
    private final String title;

    @SerializedName("desc")
    private final String desc;

    @SerializedName("key")
    private final String key;

    @SerializedName("items")
    private final List<Item> items;

    public ServerPushModel(String title, String desc, String key, List<Item> items) {
        this.title = title;
        this.desc = desc;
        this.key = key;
        this.items = items;
    }

    /** Kotlin default-argument bridge: each set bit of mask (1 title .. 8 items) leaves that one empty. */
    public ServerPushModel(String title, String desc, String key, List<Item> items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : desc, (mask & 4) != 0 ? "" : key, (mask & 8) != 0 ? null : items);
    }

    public final String getTitle() {
        return title;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getKey() {
        return key;
    }

    public final List<Item> getItems() {
        return items;
    }

    /** One switch of the group: the push field it sets and its label. */
    public static final class Item {
        @SerializedName("field")
        private final String field;

        @SerializedName("title")
        private final String title;

        public Item(String field, String title) {
            this.field = field;
            this.title = title;
        }

        public final String getField() {
            return field;
        }

        public final String getTitle() {
            return title;
        }
    }
}
