package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme
import q21.c_2

/**
 * Unlike the liked-video response, this one pages by maxCreateTime rather than a pair of cursors.
 * Fields default to null.
 */
@Keep
data class Video2StickerPostedVideoResponse(

    @field:c_2("aweme_list")
    val awemeList: List<Aweme>? = null,

    @field:c_2("has_more")
    val hasMore: Boolean? = null,

    @field:c_2("max_create_time")
    val maxCreateTime: Long? = null

) : BaseResponse()
