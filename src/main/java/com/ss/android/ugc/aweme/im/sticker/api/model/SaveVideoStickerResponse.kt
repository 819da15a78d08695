/*
 * Wraps the video sticker returned after a save request in a BaseResponse subclass.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.im.common.model.VideoSticker

import com.google.gson.annotations.SerializedName

@Keep
data class SaveVideoStickerResponse(
    @SerializedName("video_sticker")
    val videoSticker: VideoSticker? = null
) : BaseResponse()
