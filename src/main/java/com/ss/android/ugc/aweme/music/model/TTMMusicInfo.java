/*
 * Wraps a single TTMTrack as an immutable, Gson-mapped value whose equality, hash and string form
 * come from the track, with a null track handled explicitly.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TTMMusicInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("track")
    private final TTMTrack track;

    public TTMMusicInfo() {
        // Mask 1 drops the argument, so the default instance has a null track.
        this(null, 1, null);
    }

    public TTMMusicInfo(TTMTrack track) {
        this.track = track;
    }

    public /* synthetic */ TTMMusicInfo(TTMTrack track, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : track);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when both tracks are null or when the tracks are equal by
        // TTMTrack.equals.
        if (!(obj instanceof TTMMusicInfo) || !Intrinsics.areEqual(this.track, ((TTMMusicInfo) obj).track)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TTMTrack ttmTrack = this.track;
        // A null track hashes to 0; otherwise the wrapper's hash is the track's own hash.
        if (ttmTrack == null) {
            return 0;
        }
        return ttmTrack.hashCode();
    }

    @Override
    public String toString() {
        return "TTMMusicInfo(track=" + this.track + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
