/*
 * Holds the fields of an update reply and exposes them through ApiResponse, with the updated flag
 * itself as the response data.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import java.io.Serializable

@Keep
data class AlnoVikUpdateResponse(
    var updated: Boolean = false,// 是否有更新数据
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<Boolean>(), Serializable {
    /**
     * Returns the boolean flag directly as the payload, since there is no nested data object.
     */
    override fun getResponseData(): Boolean {
        return updated
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }
}
