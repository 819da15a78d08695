package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import java.io.Serializable
import q21.c_2

/**
 * The result list defaults to null, so callers must handle a missing list as well as an empty one.
 */
@Keep
data class QueryExpResponse(
    @c_2("user_feature_result")
    val allUserExpResult: List<UserExperimentResult>? = null
) : BaseResponse(), Serializable
