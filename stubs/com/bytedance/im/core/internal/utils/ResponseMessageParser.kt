// Stands for the IM SDK's parser of a pull page or of a conversation's page (an outside SDK): its
// messages, the plain ones and the encoded ones decoded (one that does not decode is logged and left out).
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.proto.MessageBody
import com.bytedance.im.core.proto.MessagesInConversationResponseBody
import com.bytedance.im.core.proto.MessagesPerUserResponseBody
import okio.ByteString
import im.core.client.ImClientCore

object ResponseMessageParser {
    @JvmStatic
    fun parseMessages(response: MessagesPerUserResponseBody, clientContext: ImClientCore, logId: String?, tag: String): List<MessageBody> {
        return decode(response.messages, response.messages_pb, clientContext, logId, tag)
    }

    /** A conversation's page, loaded for the source (7: a first-page repair). */
    @JvmStatic
    fun parseMessages(body: MessagesInConversationResponseBody, clientContext: ImClientCore, source: Int, logId: String?, tag: String): List<MessageBody> {
        return decode(body.messages, body.messages_pb, clientContext, logId, tag)
    }

    private fun decode(messages: List<MessageBody>, encodedMessages: List<ByteString>, clientContext: ImClientCore, logId: String?, tag: String): List<MessageBody> {
        val result = ArrayList<MessageBody>(messages)
        for (encoded in encodedMessages) {
            try {
                result.add(MessageBody.ADAPTER.decode(encoded))
            } catch (e: java.io.IOException) {
                clientContext.logger.error(tag, "undecodable message in $logId", e)
            }
        }
        return result
    }
}
