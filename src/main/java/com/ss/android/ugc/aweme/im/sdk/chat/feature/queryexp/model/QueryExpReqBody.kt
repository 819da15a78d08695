package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import q21.c_2

/**
 * Only source may be omitted; type, user ids and feature keys are always required.
 */
@Keep
data class QueryExpReqBody(
    @c_2("query_type")
    val type: Int,
    @c_2("user_ids")
    val uidList: List<Long>,
    @c_2("feature_keys")
    val featureKeyList: List<String>,
    @c_2("source")
    val source: Int? = null
)
