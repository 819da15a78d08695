/*
 * Carries a ProviderEffectModel reply as an ApiResponse, returning payload, message and status
 * code as stored.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import app.localmodel.ApiResponse

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffectModel

import java.io.Serializable

@Keep
data class ProviderEffectListResponse(
        var data: ProviderEffectModel? = null,
        var message: String? = null,
        var status_code: Int = 0
) : ApiResponse<ProviderEffectModel>(), Serializable {
        override fun getResponseData(): ProviderEffectModel? {
                return data
        }

        override fun getResponseMessage(): String? {
                return message
        }

        override fun getStatusCode(): Int {
                return status_code
        }
}
