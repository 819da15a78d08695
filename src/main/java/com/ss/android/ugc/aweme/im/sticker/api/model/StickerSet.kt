/*
 * Pairs a sticker set's metadata, read from "sticker_set_metadata", with its stickers.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.im.common.model.SetSticker

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class StickerSet(
        @SerializedName("sticker_set_metadata")
        val info: StickerSetInfo? = null,
        @SerializedName("stickers")
        val stickers: List<SetSticker>? = null
) : Serializable
