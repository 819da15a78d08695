/*
 * Holds one page of liked videos as Gson decodes it from the annotated JSON keys, along with the
 * fields inherited from BaseResponse.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
@Keep
data class Video2StickerLikedVideoResponse(

    @field:SerializedName("aweme_list")
    val awemeList: List<Aweme>? = null,

    @field:SerializedName("has_more")
    val hasMore: Boolean? = null,

    @field:SerializedName("max_cursor")
    val maxCursor: Long? = null,

    @field:SerializedName("min_cursor")
    val minCursor: Long? = null

) : BaseResponse()
