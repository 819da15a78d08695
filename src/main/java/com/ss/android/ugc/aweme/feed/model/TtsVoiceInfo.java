/*
 * Holds text-to-speech voice settings read from JSON by Gson. Each of two settings arrives twice:
 * once as a raw string and once as a list under a key ending in _obj, plus one more list. equals,
 * hashCode and toString cover all five fields. There are no setters, and all defaults are null.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TtsVoiceInfo implements Serializable {

    /**
     * Holds the raw string form, while ttsVoiceAttr holds the list form. Nothing in this class
     * keeps the two in step.
     */
    @SerializedName("tts_voice_attr")
    private String ttsVoiceAttrString;

    @SerializedName("tts_voice_reuse_params")
    private String ttsReuseParamsString;

    @SerializedName("tts_voice_attr_obj")
    private List<Object> ttsVoiceAttr;

    @SerializedName("tts_voice_reuse_params_obj")
    private List<Object> ttsReuseParams;

    @SerializedName("tts_voice_reuse_params_origin_obj")
    private List<Object> ttsReuseParamsOrigin;

    /**
     * Stores the references it receives, with no checks or copies.
     */
    public TtsVoiceInfo(String ttsVoiceAttrString, String ttsReuseParamsString,
                        List<Object> ttsVoiceAttr, List<Object> ttsReuseParams,
                        List<Object> ttsReuseParamsOrigin) {
        this.ttsVoiceAttrString = ttsVoiceAttrString;
        this.ttsReuseParamsString = ttsReuseParamsString;
        this.ttsVoiceAttr = ttsVoiceAttr;
        this.ttsReuseParams = ttsReuseParams;
        this.ttsReuseParamsOrigin = ttsReuseParamsOrigin;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public /* synthetic */ TtsVoiceInfo(String str, String str2, List list, List list2, List list3, int i, DefaultConstructorMarker markerFactory) {
        // Every default is null, so the mask only decides which arguments are discarded. For
        // example, mask 5 (1 + 4) drops str and list and keeps str2, list2 and list3.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : list, (i & 8) != 0 ? null : list2, (i & 16) != 0 ? null : list3);
    }

    public TtsVoiceInfo() {
        // 31 sets five bits, one for each parameter, so every field ends up null.
        this((String) null, (String) null, (List) null, (List) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TtsVoiceInfo)) {
            return false;
        }
        TtsVoiceInfo ttsVoiceInfo = (TtsVoiceInfo) other;
        // A null-tolerant comparison of the five fields in order that stops at the first mismatch.
        if (!Intrinsics.areEqual((Object) this.ttsVoiceAttrString, (Object) ttsVoiceInfo.ttsVoiceAttrString) || !Intrinsics.areEqual((Object) this.ttsReuseParamsString, (Object) ttsVoiceInfo.ttsReuseParamsString) || !Intrinsics.areEqual((Object) this.ttsVoiceAttr, (Object) ttsVoiceInfo.ttsVoiceAttr) || !Intrinsics.areEqual((Object) this.ttsReuseParams, (Object) ttsVoiceInfo.ttsReuseParams) || !Intrinsics.areEqual((Object) this.ttsReuseParamsOrigin, (Object) ttsVoiceInfo.ttsReuseParamsOrigin)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Five terms combined with multiplier 31, with null counted as 0. An all-null instance
        // hashes to 0.
        return ((((((((this.ttsVoiceAttrString == null ? 0 : this.ttsVoiceAttrString.hashCode()) * 31) + (this.ttsReuseParamsString == null ? 0 : this.ttsReuseParamsString.hashCode())) * 31) + (this.ttsVoiceAttr == null ? 0 : this.ttsVoiceAttr.hashCode())) * 31) + (this.ttsReuseParams == null ? 0 : this.ttsReuseParams.hashCode())) * 31) + (this.ttsReuseParamsOrigin == null ? 0 : this.ttsReuseParamsOrigin.hashCode());
    }

    public String toString() {
        // Null fields print as "null", and lists print through their own toString.
        return "TtsVoiceInfo(ttsVoiceAttrString=" + this.ttsVoiceAttrString + ", ttsReuseParamsString=" + this.ttsReuseParamsString + ", ttsVoiceAttr=" + this.ttsVoiceAttr + ", ttsReuseParams=" + this.ttsReuseParams + ", ttsReuseParamsOrigin=" + this.ttsReuseParamsOrigin + ')';
    }
}
