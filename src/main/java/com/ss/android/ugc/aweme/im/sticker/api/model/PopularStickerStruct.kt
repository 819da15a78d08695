/*
 * Describes one popular-sticker entry that can carry a set sticker, a video sticker, or both,
 * tagged by a numeric type.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.im.common.model.SetSticker
import com.ss.android.ugc.aweme.im.common.model.VideoSticker

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class PopularStickerStruct(

        @SerializedName("sticker_type")
        val stickerType: Int? = null,
        @SerializedName("sticker")
        val setSticker: SetSticker? = null,
        @SerializedName("video_sticker")
        val videoSticker: VideoSticker? = null
) : Serializable
