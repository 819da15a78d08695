package com.ss.android.ugc.aweme.commerce.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable
import q21.c_2

/**
 * Serializable, with an empty avatar list and a zero count as defaults.
 */
@Keep
data class PromotionVisitor(

    @c_2("avatar")
    var avatars: List<UrlModel> = listOf(),

    @c_2("count")
    var count: Long = 0L

) : Serializable
