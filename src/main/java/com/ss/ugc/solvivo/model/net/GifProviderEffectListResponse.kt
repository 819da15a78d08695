/*
 * Wraps a reply carrying a GifProviderEffectModel, exposing it, the message and the status code
 * through ApiResponse, with no payload check of its own.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.ugc.solvivo.model.GifProviderEffectModel
import java.io.Serializable

@Keep
data class GifProviderEffectListResponse(
        var data: GifProviderEffectModel? = null,
        var message: String? = null,
        var status_code: Int = 0
) : ApiResponse<GifProviderEffectModel>(), Serializable {

    override fun getResponseData(): GifProviderEffectModel? = data

    override fun getResponseMessage(): String? = message

    override fun getStatusCode(): Int = status_code

}
