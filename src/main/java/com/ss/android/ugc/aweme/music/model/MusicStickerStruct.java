/*
 * Holds a music sticker's description as an immutable, serializable value read from JSON through
 * Gson key names: music id, artist, title, cover image, the is_pgc flag, a sticker style and the
 * sticker's source. The no-argument constructor calls the masked constructor, which fills in
 * defaults before the full constructor stores every field. equals, hashCode and toString all cover
 * the same seven fields, so instances with equal fields behave the same as map keys or set
 * members.
 */
package com.ss.android.ugc.aweme.music.model;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicStickerStruct implements Serializable {
    /**
     * Companion carries no members; it only supplies the static Companion instance.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("artist_name")
    private final String artistName;
    @SerializedName("cover")
    private final UrlModel cover;
    @SerializedName("is_pgc")
    private final Boolean isPgc;
    @SerializedName("music_id")
    private final String musicId;
    @SerializedName("music_sticker_from")
    private final String musicStickerFrom;
    @SerializedName("sticker_style")
    private final int stickerStyle;
    @SerializedName("title")
    private final String title;

    /**
     * Mask 127 sets all seven low bits (1+2+4+8+16+32+64), so every argument is replaced by its
     * default: null everywhere except stickerStyle, which becomes 1. Gson uses an available
     * no-argument constructor, so keys absent from the JSON keep these defaults.
     */
    public MusicStickerStruct() {
        this(null, null, null, null, null, 0, null, 127, null);
    }

    /**
     * Stores the arguments as given, with no null checks; stickerStyle is 0 when 0 is passed,
     * because the default of 1 applies only through the masked constructor.
     */
    public MusicStickerStruct(String musicId, String artistName, String title, UrlModel cover, Boolean isPgc, int stickerStyle, String musicStickerFrom) {
        this.musicId = musicId;
        this.artistName = artistName;
        this.title = title;
        this.cover = cover;
        this.isPgc = isPgc;
        this.stickerStyle = stickerStyle;
        this.musicStickerFrom = musicStickerFrom;
    }

    /**
     * Each set bit in mask, from 1 for musicId up to 64 for musicStickerFrom, discards the
     * matching argument in favour of its default; marker only gives this overload a distinct
     * signature.
     */
    public /* synthetic */ MusicStickerStruct(String musicId, String artistName, String title, UrlModel cover, Boolean isPgc, int stickerStyle, String musicStickerFrom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : musicId, (mask & 2) != 0 ? null : artistName, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : cover, (mask & 16) != 0 ? null : isPgc, (mask & 32) != 0 ? 1 : stickerStyle, (mask & 64) != 0 ? null : musicStickerFrom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicStickerStruct)) {
            return false;
        }
        MusicStickerStruct musicStickerStruct = (MusicStickerStruct) obj;
        // Object fields are compared null-safely, so two nulls count as equal; stickerStyle is
        // compared as a primitive.
        if (!Intrinsics.areEqual(this.musicId, musicStickerStruct.musicId) || !Intrinsics.areEqual(this.artistName, musicStickerStruct.artistName) || !Intrinsics.areEqual(this.title, musicStickerStruct.title) || !Intrinsics.areEqual(this.cover, musicStickerStruct.cover) || !Intrinsics.areEqual(this.isPgc, musicStickerStruct.isPgc) || this.stickerStyle != musicStickerStruct.stickerStyle || !Intrinsics.areEqual(this.musicStickerFrom, musicStickerStruct.musicStickerFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash in the same field order as equals, multiplying the running total by 31
        // before adding each next field and counting a null field as 0, so equal instances get
        // equal hashes.
        String str = this.musicId;
        int fromHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.artistName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        UrlModel urlModel = this.cover;
        int hashCode4 = (hashCode3 + (urlModel == null ? 0 : urlModel.hashCode())) * 31;
        Boolean bool = this.isPgc;
        // stickerStyle enters the hash through CompatHelper.identityInt rather than being added
        // directly.
        int hashCode5 = (((hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31) + CompatHelper.identityInt(this.stickerStyle)) * 31;
        String str4 = this.musicStickerFrom;
        if (str4 != null) {
            fromHash = str4.hashCode();
        }
        return hashCode5 + fromHash;
    }

    @Override
    public String toString() {
        return "MusicStickerStruct(musicId=" + this.musicId + ", artistName=" + this.artistName + ", title=" + this.title + ", cover=" + this.cover + ", isPGC=" + this.isPgc + ", stickerStyle=" + this.stickerStyle + ", musicStickerFrom=" + this.musicStickerFrom + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
