package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import q21.c_2

/**
 * Both fields default to null, so an entry missing either key still builds; callers must
 * null-check.
 */
@Keep
data class ExpResult(
    @c_2("feature_key")
    val key: String? = null,
    @c_2("feature_value")
    val value: ExpValue? = null
) : Serializable
