/*
 * Carries a reply listing downloadable models inside a nested Data object, exposing it, the
 * message and the status code through ApiResponse, with no checkValue override.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.android.ugc.effectmanager.common.model.ModelInfo
import java.io.Serializable

@Keep
data class DownloadableModelResponse(
        var data: Data? = null,
        var message: String? = null,
        var status_code: Int = 0
) : ApiResponse<DownloadableModelResponse.Data>(), Serializable {
    override fun getResponseData(): Data? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * Maps each key of arithmetics to its ModelInfo list; the whole map may be null.
     */
    @Keep
    data class Data(
            var arithmetics: Map<String, List<ModelInfo>>? = null
    ): Serializable
}
