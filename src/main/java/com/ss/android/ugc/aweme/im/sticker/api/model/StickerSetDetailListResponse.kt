/*
 * Carries the list of sticker sets returned by a sticker-set detail request.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.base.api.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class StickerSetDetailListResponse(
        @SerializedName("sticker_sets")
        val stickerSetList: List<StickerSet>? = null
) : BaseResponse()
