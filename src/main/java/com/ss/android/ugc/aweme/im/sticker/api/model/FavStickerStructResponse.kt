package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

/** A favourite sticker as the sticker API's update response carries it ("sticker"); the app reads none of its fields. */
@Keep
class FavStickerStructResponse {
    /** The favourite sticker the app keeps for this response. */
    fun toFavStickerStruct(): FavStickerStruct = FavStickerStruct()
}
