/*
 * Holds a serializable sticker list with a separate size value, both optional when absent from the
 * JSON.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

import com.ss.android.ugc.aweme.im.common.model.SetSticker

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class IMStickerMeta(
        @SerializedName("stickers")
        val stickers: List<SetSticker>? = null,
        @SerializedName("size")
        val size: Int? = null
) : Serializable
