package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicTemplateInfo implements Serializable {
    /**
     * Static holder with no members, built once through the marker constructor.
     */
    public static final Companion companion = new Companion(null);
    @SerializedName("match_type")
    private String matchType;

    @SerializedName("template_id")
    private String templateId;

    @SerializedName("related_music_id")
    private String relatedMusicId;

    @SerializedName("desc")
    private String desc;

    @SerializedName("onelink")
    private String onelink;

    @SerializedName("author_name")
    private String authorName;

    /**
     * The int and boolean fields cannot hold null, so an absent key leaves 0 or false, which
     * cannot be told apart from a sent 0 or false.
     */
    @SerializedName("clip_count")
    private int clipCount;

    /**
     * Held as whole milliseconds in an int, which tops out near 24.8 days.
     */
    @SerializedName("duration_milliseconds")
    private int durationMilliseconds;

    @SerializedName("usage")
    private int usage;

    @SerializedName("style_type")
    private int styleType;

    @SerializedName("music_copyright")
    private boolean musicCopyright;

    @SerializedName("schema_extra")
    private String schemaExtra;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
