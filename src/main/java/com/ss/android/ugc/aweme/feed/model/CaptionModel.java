/*
 * Describes a video's caption settings: audio and auto-caption flags, the source language, the
 * caption list, an edited caption id, appearance, position, and hide, type and reason values. All
 * fields are final and mapped from JSON keys by Gson. The three constructors chain: the no-arg one
 * passes an all-bits mask to the masked one, which swaps in defaults and calls the full one that
 * assigns every field. Once built the object cannot change, and equals, hashCode and toString all
 * cover the ten fields in constructor order.
 */
package com.ss.android.ugc.aweme.feed.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CaptionModel implements Serializable {
    @com.google.gson.annotations.SerializedName("appearance")
    private final CaptionAppearance appearance;
    @com.google.gson.annotations.SerializedName("caption_infos")
    private final List<Object> captionInfos;
    @com.google.gson.annotations.SerializedName("captions_type")
    private final Integer captionsType;
    @com.google.gson.annotations.SerializedName("creator_edited_caption_id")
    private final Long creatorEditedCaptionId;
    @com.google.gson.annotations.SerializedName("enable_auto_caption")
    private final int enableAutoCaption;
    @com.google.gson.annotations.SerializedName("hide_original_caption")
    private final Boolean hideOriginalCaption;
    @com.google.gson.annotations.SerializedName("has_original_audio")
    private final int hasOriginalAudio;
    @com.google.gson.annotations.SerializedName("no_caption_reason")
    private final Integer noCaptionReason;
    @com.google.gson.annotations.SerializedName("original_language_info")
    private final CaptionLanguageInfo originalLanguageInfo;
    @com.google.gson.annotations.SerializedName("position")
    private final CaptionPosition position;

    /**
     * Assigns each argument as given with no null checks, so any reference field, including
     * captionInfos, may be null.
     */
    public CaptionModel(int hasOriginalAudio, int enableAutoCaption, CaptionLanguageInfo originalLanguageInfo, List<Object> captionInfos, Long creatorEditedCaptionId, CaptionAppearance appearance, CaptionPosition position, Boolean hideOriginalCaption, Integer captionsType, Integer noCaptionReason) {
        this.hasOriginalAudio = hasOriginalAudio;
        this.enableAutoCaption = enableAutoCaption;
        this.originalLanguageInfo = originalLanguageInfo;
        this.captionInfos = captionInfos;
        this.creatorEditedCaptionId = creatorEditedCaptionId;
        this.appearance = appearance;
        this.position = position;
        this.hideOriginalCaption = hideOriginalCaption;
        this.captionsType = captionsType;
        this.noCaptionReason = noCaptionReason;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CaptionModel(int hasOriginalAudio, int enableAutoCaption, CaptionLanguageInfo originalLanguageInfo, List captionInfos, Long creatorEditedCaptionId, CaptionAppearance appearance, CaptionPosition position, Boolean hideOriginalCaption, Integer captionsType, Integer noCaptionReason, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 hasOriginalAudio, 2 enableAutoCaption, 4
        // originalLanguageInfo, 8 captionInfos, 16 creatorEditedCaptionId, 32 appearance, 64
        // position, 128 hideOriginalCaption, 256 captionsType, 512 noCaptionReason. The defaults
        // are 0 for the two ints, Boolean.FALSE for hideOriginalCaption and null for the rest, and
        // the marker argument is ignored. Example: mask 130 (128 + 2) resets enableAutoCaption to
        // 0 and hideOriginalCaption to FALSE and keeps the other eight arguments.
        this((mask & 1) != 0 ? 0 : hasOriginalAudio, (mask & 2) != 0 ? 0 : enableAutoCaption, (mask & 4) != 0 ? null : originalLanguageInfo, (mask & 8) != 0 ? null : captionInfos, (mask & 16) != 0 ? null : creatorEditedCaptionId, (mask & 32) != 0 ? null : appearance, (mask & 64) != 0 ? null : position, (mask & 128) != 0 ? Boolean.FALSE : hideOriginalCaption, (mask & 256) != 0 ? null : captionsType, (mask & 512) != 0 ? null : noCaptionReason);
    }

    /**
     * Mask 1023 sets all ten bits, so the arguments passed alongside it are ignored. The result
     * has both ints at 0, hideOriginalCaption FALSE and every other field null. Gson uses a no-arg
     * constructor when one exists, so keys absent from the JSON keep these defaults.
     */
    public CaptionModel() {
        this(0, 0, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Compares the two ints with != and the boxed and object fields with Intrinsics.areEqual,
     * which counts two nulls as equal. As a result, an instance whose hideOriginalCaption is FALSE
     * does not equal one where it is null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionModel)) {
            return false;
        }
        CaptionModel captionModel = (CaptionModel) obj;
        if (this.hasOriginalAudio != captionModel.hasOriginalAudio) {
            return false;
        }
        if (this.enableAutoCaption != captionModel.enableAutoCaption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalLanguageInfo, captionModel.originalLanguageInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionInfos, captionModel.captionInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorEditedCaptionId, captionModel.creatorEditedCaptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appearance, captionModel.appearance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, captionModel.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hideOriginalCaption, captionModel.hideOriginalCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionsType, captionModel.captionsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noCaptionReason, captionModel.noCaptionReason)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the equals order in a 31-multiplier chain, reusing fieldHash for each nullable
     * field, with 0 for null. Example: the no-arg instance is 0 at every step until
     * hideOriginalCaption adds Boolean.FALSE's hash of 1237. Two more multiplications by 31 give
     * 1237 × 31 × 31 = 1188757, and noCaptionReason adds 0.
     */
    @Override
    public int hashCode() {
        int fieldHash;
        int base = ((Integer.hashCode(this.hasOriginalAudio) * 31) + Integer.hashCode(this.enableAutoCaption)) * 31;
        CaptionLanguageInfo languageInfo = this.originalLanguageInfo;
        int lastHash = 0;
        if (languageInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = languageInfo.hashCode();
        }
        int languageHash = (base + fieldHash) * 31;
        List<Object> captionInfos = this.captionInfos;
        if (captionInfos == null) {
            fieldHash = 0;
        } else {
            fieldHash = captionInfos.hashCode();
        }
        int captionInfosHash = (languageHash + fieldHash) * 31;
        Long editedCaptionId = this.creatorEditedCaptionId;
        if (editedCaptionId == null) {
            fieldHash = 0;
        } else {
            fieldHash = editedCaptionId.hashCode();
        }
        int editedCaptionIdHash = (captionInfosHash + fieldHash) * 31;
        CaptionAppearance appearance = this.appearance;
        if (appearance == null) {
            fieldHash = 0;
        } else {
            fieldHash = appearance.hashCode();
        }
        int appearanceHash = (editedCaptionIdHash + fieldHash) * 31;
        CaptionPosition position = this.position;
        if (position == null) {
            fieldHash = 0;
        } else {
            fieldHash = position.hashCode();
        }
        int positionHash = (appearanceHash + fieldHash) * 31;
        Boolean hideOriginal = this.hideOriginalCaption;
        if (hideOriginal == null) {
            fieldHash = 0;
        } else {
            fieldHash = hideOriginal.hashCode();
        }
        int hideOriginalHash = (positionHash + fieldHash) * 31;
        Integer captionsType = this.captionsType;
        if (captionsType == null) {
            fieldHash = 0;
        } else {
            fieldHash = captionsType.hashCode();
        }
        int captionsTypeHash = (hideOriginalHash + fieldHash) * 31;
        Integer noCaptionReason = this.noCaptionReason;
        if (noCaptionReason != null) {
            lastHash = noCaptionReason.hashCode();
        }
        return captionsTypeHash + lastHash;
    }

    /**
     * The labels originalCaptionLanguage and captionList differ from the field names
     * originalLanguageInfo and captionInfos, so a log search by field name will miss them.
     */
    @Override
    public String toString() {
        return "CaptionModel(hasOriginalAudio=" + this.hasOriginalAudio + ", enableAutoCaption=" + this.enableAutoCaption + ", originalCaptionLanguage=" + this.originalLanguageInfo + ", captionList=" + this.captionInfos + ", creatorEditedCaptionId=" + this.creatorEditedCaptionId + ", appearance=" + this.appearance + ", position=" + this.position + ", hideOriginalCaption=" + this.hideOriginalCaption + ", captionsType=" + this.captionsType + ", noCaptionReason=" + this.noCaptionReason + ")";
    }
}
