/*
 * Carries a resource list reply and serves its model, message and status through ApiResponse
 * overrides. data and message are private, so callers can only read them through these methods.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.android.ugc.effectmanager.effect.model.ResourceListModel
import java.io.Serializable

@Keep
data class ResourceListResponse(
    private var data: ResourceListModel? = null,
    private var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<ResourceListModel>(), Serializable {
    override fun getResponseData(): ResourceListModel? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    /**
     * Passes only when both data and its resource_list are non-null. A null data short-circuits
     * the safe call to null, so the check returns false.
     */
    override fun checkValue(): Boolean {
        return data?.resource_list != null
    }

    override fun getStatusCode(): Int {
        return status_code
    }
}
