/*
 * Maps the JSON "stickers" array of a popular-sticker reply onto a BaseResponse subclass.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.base.api.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class PopularStickerListResponse(
        @SerializedName("stickers")
        val popularStickers: List<PopularStickerStruct>? = null
) : BaseResponse()
