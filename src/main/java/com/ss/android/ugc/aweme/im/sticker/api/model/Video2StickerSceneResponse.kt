package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.im.common.model.VideoSticker
import q21.c_2

/**
 * Pages with a single cursor. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
@Keep
data class Video2StickerSceneResponse(

    @field:c_2("video_stickers")
    val stickerList: List<VideoSticker>? = null,

    @field:c_2("cursor")
    val cursor: Long? = null,

    @field:c_2("has_more")
    val hasMore: Boolean? = null

) : BaseResponse()
