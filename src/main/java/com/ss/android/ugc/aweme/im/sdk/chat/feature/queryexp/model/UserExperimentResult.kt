package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import q21.c_2

/**
 * userId is a String here, while the request sends user ids as Long.
 */
@Keep
data class UserExperimentResult(
    @c_2("user_id")
    val userId: String = "",
    @c_2("feature_result")
    val expResult: List<ExpResult>? = null
) : Serializable
