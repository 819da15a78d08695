/*
 * Parses the server's reply to a favorite-sticker update and exposes its sticker as a
 * FavStickerStruct.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.base.api.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class FavStickerUpdateResponse(
        @SerializedName("sticker")
        private val sticker: FavStickerStructResponse? = null
) : BaseResponse() {
    /**
     * Converts lazily on each call and yields null when the reply carried no "sticker" object.
     */
    fun getFavSticker(): FavStickerStruct? = sticker?.toFavStickerStruct()
}
