/*
 * Serializable caption record whose fields Gson fills from the snake_case JSON keys given by
 * SerializedName. It holds audio and utterance data, caption lists, language choices, a disable
 * value and layout numbers, and defines value equality, hashing and a readable form over a subset
 * of those fields. The utterance and auto-caption lists are typed with plain Object elements, so
 * their entry shape is not fixed here.
 */
package app.model4;

import java.io.Serializable;
import java.util.List;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionStruct implements Serializable {
    @SerializedName("audio_uri")
    private String audioUri;
    @SerializedName("utterances")
    private List<Object> utterances;
    @SerializedName("location")
    private int location;
    @SerializedName("auto_captions")
    private List<Object> autoCaptions;
    @SerializedName("select_lang")
    private String selectLang;
    @SerializedName("disable")
    private long disable;
    @SerializedName("src_lang")
    private String srcLang;
    @SerializedName("is_translatable")
    private Boolean isTranslatable;
    @SerializedName("margin_start")
    private Integer marginStart;
    @SerializedName("video_width")
    private Integer videoWidth;
    @SerializedName("margin_top")
    private Integer marginTop;
    @SerializedName("margin_bottom")
    private Integer marginBottom;
    @SerializedName("task_id")
    private String taskId;


    /**
     * Value equality over eight fields in declaration order, stopping at the first mismatch: the
     * six reference fields go through Kotlin's null-safe Intrinsics.areEqual, and location and
     * disable compare as primitives. marginStart, videoWidth, marginTop, marginBottom and taskId
     * are not compared, so two captions that differ only there are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionStruct)) {
            return false;
        }
        CaptionStruct captionStruct = (CaptionStruct) other;
        if (!Intrinsics.areEqual(this.audioUri, captionStruct.audioUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.utterances, captionStruct.utterances)) {
            return false;
        }
        if (this.location != captionStruct.location) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoCaptions, captionStruct.autoCaptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectLang, captionStruct.selectLang)) {
            return false;
        }
        if (this.disable != captionStruct.disable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srcLang, captionStruct.srcLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTranslatable, captionStruct.isTranslatable)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same eight fields as equals with the usual multiply-by-31 chain, a null
     * reference field adding 0, so objects equal under equals hash alike; the two primitive fields
     * go through CompatHelper before being mixed in.
     */
    public int hashCode() {
        int hashCode = ((((this.audioUri == null ? 0 : this.audioUri.hashCode()) * 31) + (this.utterances == null ? 0 : this.utterances.hashCode())) * 31) + CompatHelper.identityInt(this.location);
        return (((((((((hashCode * 31) + (this.autoCaptions == null ? 0 : this.autoCaptions.hashCode())) * 31) + (this.selectLang == null ? 0 : this.selectLang.hashCode())) * 31) + CompatHelper.longToHash(this.disable)) * 31) + (this.srcLang == null ? 0 : this.srcLang.hashCode())) * 31) + (this.isTranslatable != null ? this.isTranslatable.hashCode() : 0);
    }

    /**
     * Shows the same eight fields as equals; the layout and task fields are left out.
     */
    public String toString() {
        return "CaptionStruct(audioUri=" + this.audioUri + ", utterances=" + this.utterances + ", location=" + this.location + ", autoCaptions=" + this.autoCaptions + ", selectLang=" + this.selectLang + ", disable=" + this.disable + ", srcLanguage=" + this.srcLang + ", isTranslatable=" + this.isTranslatable + ")";
    }
}
