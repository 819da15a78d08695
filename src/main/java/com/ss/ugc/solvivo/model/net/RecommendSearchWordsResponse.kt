/*
 * Wraps the reply for recommended search words and exposes its message, status code and
 * data-presence check through the ApiResponse contract. Unlike the other responses, it hands back
 * itself as the payload.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import java.io.Serializable

@Keep
data class RecommendSearchWordsResponse(
    var data: RecommendSearchWordsModel? = null,
    var status_code: Int = 0,
    var message: String? = null
) : ApiResponse<RecommendSearchWordsResponse>(), Serializable {
    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    override fun checkValue(): Boolean {
        return data != null
    }

    /**
     * Returns the response itself rather than data, as the ApiResponse type argument requires. A
     * caller that gets the payload therefore also gets status_code and message with it.
     */
    override fun getResponseData(): RecommendSearchWordsResponse? {
        return this
    }

}
