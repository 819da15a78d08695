/*
 * Describes one track as an immutable, Gson-mapped value: id, name, medium cover image, duration
 * and artist. id is the only field the constructor requires to be non-null, and hashCode hashes it
 * without a null branch; every other field may be null.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TTMTrack implements Serializable {
    @SerializedName("artist_name")
    private final String artistName;
    @SerializedName("cover_medium")
    private final UrlModel coverMedium;
    @SerializedName("duration")
    private final Long duration;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public TTMTrack() {
        // Mask 31 sets all five bits: id, name and artistName become empty strings, coverMedium
        // becomes null and duration becomes -1.
        this(null, null, null, null, null, 31, null);
    }

    public TTMTrack(String id, String name, UrlModel coverMedium, Long duration, String artistName) {
        // Throws when id is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.coverMedium = coverMedium;
        this.duration = duration;
        this.artistName = artistName;
    }

    public /* synthetic */ TTMTrack(String id, String name, UrlModel coverMedium, Long duration, String artistName, int mask, DefaultConstructorMarker marker) {
        // Because the masked path substitutes an empty string for id, the no-argument constructor
        // passes the null check.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : coverMedium, (mask & 8) != 0 ? Long.valueOf(-1L) : duration, (mask & 16) != 0 ? "" : artistName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TTMTrack)) {
            return false;
        }
        TTMTrack other = (TTMTrack) obj;
        // duration is a boxed Long, so a null duration is not equal to the -1 default.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.coverMedium, other.coverMedium) || !Intrinsics.areEqual(this.duration, other.duration) || !Intrinsics.areEqual(this.artistName, other.artistName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is hashed directly, while the other four fields each add 0 when null, with the total
        // multiplied by 31 before each.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int artistNameHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        UrlModel urlModel = this.coverMedium;
        int hashCode3 = (hashCode2 + (urlModel == null ? 0 : urlModel.hashCode())) * 31;
        Long l = this.duration;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.artistName;
        if (str2 != null) {
            artistNameHash = str2.hashCode();
        }
        return hashCode4 + artistNameHash;
    }

    @Override
    public String toString() {
        return "TTMTrack(id=" + this.id + ", name=" + this.name + ", coverMedium=" + this.coverMedium + ", duration=" + this.duration + ", artistName=" + this.artistName + ')';
    }
}
