/*
 * Wraps an effect channel reply that may report no change, exposing data, message and status code
 * through ApiResponse and checking data against the updated flag.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelModel
import java.io.Serializable

@Keep
data class EffectNetListCheckedResponse(
    var data: EffectChannelModel? = null,
    private var message: String? = null,
    var updated: Boolean? = true,
    var status_code: Int = 0
) : ApiResponse<EffectChannelModel?>(), Serializable {
    override fun getResponseData(): EffectChannelModel? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * Fails only when updated is true and data is null; with updated false or null, null data
     * still passes.
     */
    override fun checkValue(): Boolean {
        return !((updated == true) && (data == null))
    }
}
