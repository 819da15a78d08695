/*
 * Holds one page of posted videos decoded by Gson. Unlike the liked-video reply, it has a single
 * max_create_time value and no cursors.
 */
package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.google.gson.annotations.SerializedName

@Keep
data class Video2StickerPostedVideoResponse(

    @field:SerializedName("aweme_list")
    val awemeList: List<Aweme>? = null,

    @field:SerializedName("has_more")
    val hasMore: Boolean? = null,

    @field:SerializedName("max_create_time")
    val maxCreateTime: Long? = null

) : BaseResponse()
