/*
 * Wraps an effect channel reply for ApiResponse, exposing data, message and status code, and
 * leaves validity to the channel model's own check.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelModel
import java.io.Serializable

@Keep
data class EffectNetListResponse(
    var data: EffectChannelModel? = null,
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<EffectChannelModel?>(), Serializable {
    override fun getResponseData(): EffectChannelModel? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    /**
     * Delegates to checkValued on the model; null data gives false.
     */
    override fun checkValue(): Boolean {
        return data?.checkValued() ?: false
    }

    override fun getStatusCode(): Int {
        return status_code
    }
}
