/*
 * Wraps a panel-info reply as an ApiResponse of PanelInfoModel, returning payload, message and
 * status through the overrides; it counts as usable only when a payload is present.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import app.localmodel.ApiResponse

import com.ss.android.ugc.effectmanager.effect.model.PanelInfoModel

import java.io.Serializable

@Keep
data class PanelInfoResponse(
    var data: PanelInfoModel? = null,
    private var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<PanelInfoModel>(), Serializable {
    override fun getResponseData(): PanelInfoModel? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * True only when data is non-null, whatever status_code holds.
     */
    override fun checkValue(): Boolean {
        return data?.let { true } ?: false
    }
}
