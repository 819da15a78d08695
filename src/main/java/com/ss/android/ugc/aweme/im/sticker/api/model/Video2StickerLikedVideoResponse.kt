package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme
import q21.c_2

@Keep
data class Video2StickerLikedVideoResponse(

    @field:c_2("aweme_list")
    val awemeList: List<Aweme>? = null,

    @field:c_2("has_more")
    val hasMore: Boolean? = null,

    @field:c_2("max_cursor")
    val maxCursor: Long? = null,

    @field:c_2("min_cursor")
    val minCursor: Long? = null

) : BaseResponse()
