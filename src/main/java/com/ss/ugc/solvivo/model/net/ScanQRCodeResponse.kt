/*
 * Models the reply to a scanned QR code, whose payload is a nested DataNode holding a platform
 * effect and URL prefixes. The response passes that node out through ApiResponse.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.ugc.solvivo.model.PlatformEffect
import java.io.Serializable

@Keep
data class ScanQRCodeResponse(
    var data: DataNode? = null,
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<ScanQRCodeResponse.DataNode>(), Serializable {

    override fun getResponseData(): DataNode? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    /**
     * Validity depends only on effect. A reply whose url_prefix is null still passes.
     */
    override fun checkValue(): Boolean {
        return data?.effect != null
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * DataNode is Serializable so that serializing the enclosing Serializable response does not
     * fail on this field.
     */
    @Keep
    data class DataNode(
        var effect: PlatformEffect? = null,
        var url_prefix: List<String>? = null
    ) : Serializable
}
