// Stands for the IM SDK's response analytics (an outside SDK reporting to its own analytics): a pull
// response's status and log id; here they are only logged. A response is a success when its status is OK; a conversation page's bodies are handed on as they came.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.proto.MessageBody
import com.bytedance.im.core.proto.MessagesInConversationResponseBody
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

    /** A conversation page's message bodies (none when it holds none); the page and its log id are logged under the caller's tag. */
    @JvmStatic
    fun getMessageBodies(body: MessagesInConversationResponseBody, clientContext: ImClientCore, source: Int, logId: String, tag: String): List<MessageBody> {
        clientContext.logger.debug(tag, "messages ${body.messages?.size ?: 0}, source $source, log $logId")
        return body.messages ?: emptyList()
    }
}
