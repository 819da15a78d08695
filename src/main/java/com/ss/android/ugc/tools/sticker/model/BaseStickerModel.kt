package com.ss.android.ugc.tools.sticker.model

/**
 * What every editor sticker has: its place on the video (centre, rotation, scale), the time it is
 * shown (startTime..endTime; the uiStart/uiEnd pair is the same span as the edit timeline shows
 * it), and, for stickers that can be read aloud, the read-text audio track built from its text.
 */
abstract class BaseStickerModel(
    open var centerX: Float,
    open var centerY: Float,
    open var rotation: Float,
    open var scale: Float,
    open var startTime: Int,
    open var endTime: Int,
    open var uiStartTime: Int,
    open var uiEndTime: Int
) : Cloneable {
    abstract var hasReadTextAudio: Boolean
    abstract var audioTrackIndex: Int
    abstract var nleAudioTrackUuid: String
    abstract var audioTrackDuration: Int
    abstract var audioTrackFilePath: String?
    abstract var audioText: String?
    abstract var audioPathList: List<String>
    abstract var speakerID: String?
    abstract var voiceEffectId: String?
    abstract var ttsChallenges: List<String>?

    /** The text lines that are read aloud. */
    abstract fun getReadTextList(): List<String>
}
