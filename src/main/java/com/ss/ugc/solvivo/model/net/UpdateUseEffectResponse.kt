/*
 * Represents a reply that has only a status code and a message, with no payload.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import java.io.Serializable

@Keep
data class UpdateUseEffectResponse(
    private var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<Void>(), Serializable {

    /**
     * Always null, since Void has no instances.
     */
    override fun getResponseData(): Void? {
        return null
    }

    override fun getResponseMessage(): String? {
        return message
    }


    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * Always true, because there is no payload whose presence could be checked.
     */
    override fun checkValue(): Boolean {
        return true
    }


}
