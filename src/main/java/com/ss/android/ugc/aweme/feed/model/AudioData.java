/*
 * Holds an audio payload read from JSON by Gson: a long expiry value and two lists with untyped
 * elements. equals, hashCode and toString are based on all three fields. There is no declared
 * constructor, so a new instance starts with 0 and two null lists until deserialization fills
 * them. The nested Companion has no members and is created once into the static field.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioData implements Serializable {

    @SerializedName("CdnUrlExpired")
    private long cdnUrlExpired;

    /**
     * Elements are typed Object, so list equality depends on each element's own equals. Order
     * matters: the same elements in a different order are unequal.
     */
    @SerializedName("TtsInfos")
    private List<Object> ttsInfos;

    @SerializedName("original_sound_infos")
    private List<Object> originalSoundInfos;

    /**
     * Created once when the class loads. The private constructor is reachable only through the
     * overload that takes the marker argument.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioData)) {
            return false;
        }
        AudioData audioData = (AudioData) other;
        if (this.cdnUrlExpired != audioData.cdnUrlExpired) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ttsInfos, (Object) audioData.ttsInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.originalSoundInfos, (Object) audioData.originalSoundInfos)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The long is reduced through CompatHelper.longToHash before the two list hashes are
        // folded in with multiplier 31. A null list adds 0.
        return (((CompatHelper.longToHash(this.cdnUrlExpired) * 31) + (this.ttsInfos == null ? 0 : this.ttsInfos.hashCode())) * 31) + (this.originalSoundInfos == null ? 0 : this.originalSoundInfos.hashCode());
    }

    public String toString() {
        // Labels the first two values with their JSON key spellings rather than their field names.
        return "Audio(CdnUrlExpired=" + this.cdnUrlExpired + ", TtsInfos=" + this.ttsInfos + ", originalSoundInfos=" + this.originalSoundInfos + ')';
    }
}
