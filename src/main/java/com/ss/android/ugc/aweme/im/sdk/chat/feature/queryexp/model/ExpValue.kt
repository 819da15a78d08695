package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import q21.c_2

/**
 * The status code stays null when absent, which is not the same as zero.
 */
@Keep
data class ExpValue(
    @c_2("feature_status_code")
    val featureStatusCode: Int? = null
) : Serializable
