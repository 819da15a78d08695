// Stands for the IM SDK's response analytics (an outside SDK reporting to its own analytics): a pull
// response's status and log id; here they are only logged. A response is a success when its status is OK.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.proto.Response
import im.core.client.ImClientCore

object ChatAnalytics {
    @JvmStatic
    fun processResponse(response: Response, clientContext: ImClientCore) {
        clientContext.logger.debug("ChatAnalytics", "response cmd ${response.cmd} status ${response.status_code} log ${response.log_id}")
    }

    /** The server answered the request with status OK. */
    @JvmStatic
    fun isSuccess(response: Response): Boolean = response.status_code == im.core.client.StatusCodes.OK
}
