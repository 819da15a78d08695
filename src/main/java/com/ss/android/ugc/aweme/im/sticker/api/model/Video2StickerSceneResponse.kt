/*
 * Holds one page of video stickers decoded by Gson, with one cursor and a hasMore flag.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.im.common.model.VideoSticker
import com.google.gson.annotations.SerializedName

/**
 * The key video_stickers decodes into stickerList, and any key missing from the JSON leaves its
 * field null.
 */
@Keep
data class Video2StickerSceneResponse(

    @field:SerializedName("video_stickers")
    val stickerList: List<VideoSticker>? = null,

    @field:SerializedName("cursor")
    val cursor: Long? = null,

    @field:SerializedName("has_more")
    val hasMore: Boolean? = null

) : BaseResponse()
