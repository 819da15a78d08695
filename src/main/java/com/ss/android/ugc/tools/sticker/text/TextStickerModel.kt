/*
 * Holds the full state of one text sticker: where it sits and how it is rotated and scaled, when
 * it shows, its text lines and styling, which edits are allowed, and the read-aloud audio track
 * fields it overrides from BaseStickerModel. Constructor parameters carry Gson keys through
 * @SerializedName, while the body fields are plain properties. clone gives a second instance, and
 * equals and hashCode both walk one shared set of fields. clearAudioTrack and
 * clearTextStickerLabel each reset a group of fields back to its sentinel values.
 */
package com.ss.android.ugc.tools.sticker.text

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.model.TextExtraStruct
import com.ss.android.ugc.tools.sticker.model.BaseStickerModel

@Keep
class TextStickerModel constructor(
    @SerializedName("x")
    override var centerX: Float = 0f,
    @SerializedName("y")
    override var centerY: Float = 0f,
    @SerializedName("isLeftAxis")
    var isLeftAxis: Boolean = false,
    @SerializedName("maxTBPadding")
    var maxTBPadding: Float = -1f,
    @SerializedName("canUseUnderLine")
    var canUseUnderLine: Boolean = true,
    @SerializedName("r")
    override var rotation: Float = 0f,
    @SerializedName("s")
    override var scale: Float = 1f,
    @SerializedName("mStartTime")
    override var startTime: Int = 0,
    @SerializedName("mEndTime")
    override var endTime: Int = 0,
    @SerializedName("mUIStartTime")
    override var uiStartTime: Int = 0,
    @SerializedName("mUIEndTime")
    override var uiEndTime: Int = 0,
    @SerializedName("textMode")
    var textMode: Int = 1,
    @SerializedName("color")
    var textColor: Int = Color.WHITE,
    var applyShadow: Boolean = false,
    @SerializedName("align")
    var alignMode: Int = 2,
    @SerializedName("text_str_ary")
    var textList: List<String> = ArrayList(),
    var fontSize: Float = 28f,
    var fontType: String? = null,
    var strokeWidth: Float = 4f,

    // TextStickerModel support NLE
    override var hasReadTextAudio: Boolean = false,
    override var audioTrackIndex: Int = -1,
    override var nleAudioTrackUuid: String = "",
    override var audioTrackDuration: Int = 0,
    override var audioTrackFilePath: String? = null,
    override var audioText: String? = null, //当前音轨的文字
    override var audioPathList: List<String> = ArrayList(),
    override var speakerID: String? = null,         //音色speaker
    //TextStickerModel support NLE End

    @SerializedName("max_width")
    var maxWidth: Int = -1,
    @SerializedName("is_disallow_edit")
    var isDisallowEdit: Boolean = false,
    @SerializedName("is_disallow_delete")
    var isDisallowDelete: Boolean = false,
    @SerializedName("is_disallow_all_interaction")
    var isDisallowAllInteraction: Boolean = false,
    @SerializedName("alpha")
    var alpha: Float = 1f,
    override var voiceEffectId: String? = null,
    @SerializedName("is_ai_generated_text")
    var isAIGeneratedText: Int = 0,
    @SerializedName("ai_generated_text_cnt")
    var aiGeneratedTextCnt: Int = 0,
    @SerializedName("enable_rotate")
    var enableRotate: Boolean = true,
    @SerializedName("enable_scale")
    var enableScale: Boolean = true,
    @SerializedName("enable_pan")
    var enablePan: Boolean = true,

    override var ttsChallenges: List<String>? = null

) : BaseStickerModel(
    centerX, centerY, rotation, scale, startTime, endTime, uiStartTime, uiEndTime
) {

    // Nullable, so equals and hashCode compare it null-aware, and a null list adds 0 to the hash.
    var textExtraList: List<TextExtraStruct>? = null

    var extraLineSpacing = 0

    var yOffset = 0

    var useVERender = false

    var typeface: Typeface = Typeface.DEFAULT

    var bubbleItems: List<Any> = listOf()

    // Both default to 1f and both take part in equals and hashCode.
    var normalizedWidth = 1f
    var normalizedHeight = 1f

    // -1 marks "no label" for this field and textLabelHeightInPx; clearTextStickerLabel writes -1
    // back into both.
    var textLabelDrawableResId = -1

    var textLabelHeightInPx = -1

    var useDefaultFontBackup = false

    var isAutoAdd = false

    // Uses exact float comparison against the constructor defaults. A sticker that the user
    // deliberately moved to (0, 0) with scale 1 and rotation 0 therefore also reports true.
    val isInitPosition: Boolean
        get() = centerX == 0f && centerY == 0f && scale == 1f && rotation == 0f

    // Casts the result of super.clone to this type. If CloneNotSupportedException is thrown, the
    // caller gets a brand-new model with every default value, not a copy of this one.
    public override fun clone(): TextStickerModel {
        return try {
            super.clone() as TextStickerModel
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            TextStickerModel()
        }
    }

    // Returns the textList reference itself, so the read-aloud text always matches the current
    // text lines.
    override fun getReadTextList() = textList

    // Restores the audio fields to their constructor defaults, except audioText. That field
    // becomes "" instead of null, so a cleared model is not equal to a freshly built one.
    // audioPathList and ttsChallenges are left unchanged.
    fun clearAudioTrack() {
        hasReadTextAudio = false
        audioTrackIndex = -1
        nleAudioTrackUuid = ""
        audioTrackDuration = 0
        audioTrackFilePath = null
        audioText = ""
        speakerID = null
        voiceEffectId = null
    }

    // Resets only the two label fields; those fields are not used by equals or hashCode.
    fun clearTextStickerLabel() {
        textLabelDrawableResId = -1
        textLabelHeightInPx = -1
    }

    // Equality is by value across nearly all state. It leaves out enableRotate, enableScale,
    // enablePan, textLabelDrawableResId and textLabelHeightInPx, so models that differ only in
    // those fields compare equal. Any field added to this check must also be added to hashCode, or
    // equal models could hash differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // TextStickerModel. A null other yields a null class here, which also returns false.
        if (javaClass != other?.javaClass) return false

        other as TextStickerModel

        if (centerX != other.centerX) return false
        if (centerY != other.centerY) return false
        if (isLeftAxis != other.isLeftAxis) return false
        if (maxTBPadding != other.maxTBPadding) return false
        if (canUseUnderLine != other.canUseUnderLine) return false
        if (rotation != other.rotation) return false
        if (scale != other.scale) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (uiStartTime != other.uiStartTime) return false
        if (uiEndTime != other.uiEndTime) return false
        if (textMode != other.textMode) return false
        if (textColor != other.textColor) return false
        if (applyShadow != other.applyShadow) return false
        if (alignMode != other.alignMode) return false
        // List fields such as textList, audioPathList and bubbleItems are compared element by
        // element through List.equals, not by reference.
        if (textList != other.textList) return false
        if (fontSize != other.fontSize) return false
        if (fontType != other.fontType) return false
        if (strokeWidth != other.strokeWidth) return false
        if (hasReadTextAudio != other.hasReadTextAudio) return false
        if (audioTrackIndex != other.audioTrackIndex) return false
        if (nleAudioTrackUuid != other.nleAudioTrackUuid) return false
        if (audioTrackDuration != other.audioTrackDuration) return false
        if (audioTrackFilePath != other.audioTrackFilePath) return false
        if (audioText != other.audioText) return false
        if (audioPathList != other.audioPathList) return false
        if (speakerID != other.speakerID) return false
        if (maxWidth != other.maxWidth) return false
        if (isDisallowEdit != other.isDisallowEdit) return false
        if (isDisallowDelete != other.isDisallowDelete) return false
        if (isDisallowAllInteraction != other.isDisallowAllInteraction) return false
        if (alpha != other.alpha) return false
        if (typeface != other.typeface) return false
        if (extraLineSpacing != other.extraLineSpacing) return false
        if (yOffset != other.yOffset) return false
        if (useVERender != other.useVERender) return false
        if (bubbleItems != other.bubbleItems) return false
        if (textExtraList != other.textExtraList) return false
        if (isAutoAdd != other.isAutoAdd) return false
        if (normalizedWidth != other.normalizedWidth) return false
        if (normalizedHeight != other.normalizedHeight) return false
        if (useDefaultFontBackup != other.useDefaultFontBackup) return false
        if (voiceEffectId != other.voiceEffectId) return false
        if (isAIGeneratedText != other.isAIGeneratedText) return false
        if (aiGeneratedTextCnt != other.aiGeneratedTextCnt) return false
        if (ttsChallenges != other.ttsChallenges) return false

        return true
    }

    // Folds the same fields as equals, in the same order, using the usual 31 multiplier. Int
    // fields are added directly, nullable fields add 0 when null, and overflow simply wraps.
    // Worked example for the defaults: centerX 0f hashes to 0, then 31*0 + 0 for centerY gives 0,
    // then 31*0 + 1237 for isLeftAxis false gives 1237.
    override fun hashCode(): Int {
        var result = centerX.hashCode()
        result = 31 * result + centerY.hashCode()
        result = 31 * result + isLeftAxis.hashCode()
        result = 31 * result + maxTBPadding.hashCode()
        result = 31 * result + canUseUnderLine.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + startTime
        result = 31 * result + endTime
        result = 31 * result + uiStartTime
        result = 31 * result + uiEndTime
        result = 31 * result + textMode
        result = 31 * result + textColor
        result = 31 * result + applyShadow.hashCode()
        result = 31 * result + alignMode
        result = 31 * result + textList.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontType?.hashCode() ?: 0)
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + hasReadTextAudio.hashCode()
        result = 31 * result + audioTrackIndex
        result = 31 * result + nleAudioTrackUuid.hashCode()
        result = 31 * result + audioTrackDuration
        result = 31 * result + (audioTrackFilePath?.hashCode() ?: 0)
        result = 31 * result + (audioText?.hashCode() ?: 0)
        result = 31 * result + audioPathList.hashCode()
        result = 31 * result + (speakerID?.hashCode() ?: 0)
        result = 31 * result + maxWidth
        result = 31 * result + isDisallowEdit.hashCode()
        result = 31 * result + isDisallowDelete.hashCode()
        result = 31 * result + isDisallowAllInteraction.hashCode()
        result = 31 * result + alpha.hashCode()
        // typeface is included here and in equals, so the result depends on how Typeface defines
        // its own hashCode.
        result = 31 * result + typeface.hashCode()
        result = 31 * result + extraLineSpacing
        result = 31 * result + yOffset
        result = 31 * result + useVERender.hashCode()
        result = 31 * result + bubbleItems.hashCode()
        result = 31 * result + (textExtraList?.hashCode() ?: 0)
        result = 31 * result + isAutoAdd.hashCode()
        result = 31 * result + normalizedWidth.hashCode()
        result = 31 * result + normalizedHeight.hashCode()
        result = 31 * result + useDefaultFontBackup.hashCode()
        result = 31 * result + (voiceEffectId?.hashCode() ?: 0)
        result = 31 * result + isAIGeneratedText.hashCode()
        result = 31 * result + aiGeneratedTextCnt.hashCode()
        // Last step. Keep the field set aligned with equals when fields change.
        result = 31 * result + (ttsChallenges?.hashCode() ?: 0)
        return result
    }

}
