/*
 * Carries a single ProviderEffect reply as an ApiResponse, handing back the payload, message and
 * status code unchanged through its three overrides; all fields default to null or zero.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import app.localmodel.ApiResponse

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect

import java.io.Serializable

@Keep
data class ProviderEffectDetailResponse(
    var data: ProviderEffect? = null,
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<ProviderEffect>(), Serializable {
    override fun getResponseData(): ProviderEffect? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }
}
