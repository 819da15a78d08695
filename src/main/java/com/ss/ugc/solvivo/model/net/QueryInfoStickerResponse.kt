/*
 * Wraps a QueryInfoStickerListModel reply as an ApiResponse whose data type is the envelope
 * itself.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import app.localmodel.ApiResponse

import java.io.Serializable

@Keep
data class QueryInfoStickerResponse(
    var data: QueryInfoStickerListModel? = null,
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<QueryInfoStickerResponse>(), Serializable {
    /**
     * Returns this rather than data, so callers receive message and status_code alongside the list
     * model.
     */
    override fun getResponseData(): QueryInfoStickerResponse {
        return this
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }
}
