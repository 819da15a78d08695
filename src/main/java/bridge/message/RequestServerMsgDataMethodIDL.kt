/*
 * Submits the request's parameter map to a server, then writes the returned content into a locally
 * stored message and sends that message again. Work runs in a fresh coroutine on the IO
 * dispatcher, and the steps run in a fixed order: submit, look up the message by id, replace its
 * content, send, then parse the card content inside the send listener. Every failure path calls
 * callback.onFailure with code 0 and a result model that carries only the caller id. These paths
 * are a submit exception, a missing message, a parse exception, a send error and any other
 * uncaught exception. On success the result holds the parsed card content together with the
 * server's status code and message.
 */
package bridge.message

import bridge.BridgeType
import template.DynamicCardContent
import com.bytedance.im.core.internal.utils.CallerTag
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock
import kotlin.coroutines.AbstractCoroutineContextElement
import logging.BridgeLogger
import app.dynamic.MessageSubmitClient
import app.message.parser.MessageContentParser
import im.callback.Listener
import im.client2.MessageOperator
import model.createXModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import idl.RequestServerMsgDataMethod

class RequestServerMsgDataMethodIDL : RequestServerMsgDataMethod() {
    companion object {
        private const val TAG: String = "RequestServerMsgDataMethodIDL"
    }

    override fun handle(
        params: RequestParam,
        callback: CompletionBlock<ConsumerRequestParam>,
        type: BridgeType
    ) {
        val businessID = BusinessID.SNAIL_IM
        // Read once before launching, so every result model carries the same caller id, including
        // the one built in the exception handler; it is null when there is no request context.
        val xCallerId = requestContext()?.callerId

        // Uncaught errors inside the coroutine are reported back to the caller
        CoroutineScope(Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            // Catches whatever escapes the launched coroutine, so that the caller still receives
            // exactly one failure callback instead of no reply at all.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val errorMsg = exception.message
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error("SetLocalMsgDataMethodIDL", "error - $errorMsg")
                callback.onFailure(0, errorMsg.orEmpty(), result)
            }

        }).launch {
            // A failing submit is reported and ends the coroutine before the message lookup, so
            // the local message is never changed when the server call throws.
            val response = try {
                MessageSubmitClient.INSTANCE.submitMessage(params.paramMap)
            } catch (e: Exception) {
                val errorMsg = e.message
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error(TAG, "error - $errorMsg")
                callback.onFailure(0, errorMsg.orEmpty(), result)
                return@launch
            }
            val conversationId: String = params.conversationId
            // An id that is not a decimal long, for example "abc", becomes -1 instead of throwing,
            // so the lookup result alone decides whether the missing-message failure is reported.
            val msgId = runCatching { params.msgId.toLong() }.getOrNull() ?: -1L
            val msg = MessageOperator.forBusiness(businessID).getMessageById(msgId)
            if (msg == null) {
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error(TAG, "error - msg doesn't exist in db")
                callback.onFailure(0, "msg doesn't exist in db", result)
                return@launch
            }
            // The server's content overwrites the message's content before sending, so the resent
            // message carries the server data.
            msg.setContentPB(response.contentPb)
            MessageOperator.forBusiness(businessID).sendMessage(
                CallerTag(this@RequestServerMsgDataMethodIDL::class.simpleName.toString()),
                msg, object : Listener<Message2> {
                    override fun onItem(item: Message2?) {
                        // This parses msg, the local object whose content was set before sending,
                        // not the item passed to the listener. A parse exception reports failure
                        // and returns without calling onSuccess. A null template or null
                        // messageContent still counts as success, with null content.
                        val content: String? = try {
                            MessageContentParser.parseTemplate<DynamicCardContent>(msg)?.messageContent?.content
                        } catch(e: Exception) {
                            val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                            BridgeLogger.Companion.getInstance()
                                .error(TAG, "error - msg parse error")
                            callback.onFailure(0, "msg parse error", result)
                            return
                        }
                        // The success model combines the parsed card content with the status code
                        // and status message from the submit response.
                        val result = createXModel(
                            ConsumerRequestParam::class.java,
                            xCallerId
                        ).apply {
                            this.content = content
                            this.statusCode = response.statusCode
                            this.statusMsg = response.statusMsg
                        }
                        BridgeLogger.Companion.getInstance()
                            .info(TAG, "success - ${null}")
                        callback.onSuccess(result, "")
                    }

                    override fun onStatus(error: IMError?) {
                        // A null error still reports failure, with an empty message produced by
                        // orEmpty.
                        val errorMsg: String? = error?.errorMessage
                        val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                        BridgeLogger.Companion.getInstance()
                            .error(TAG, "error - $errorMsg")
                        callback.onFailure(0, errorMsg.orEmpty(), result)
                    }
                }
            )
        }
    }

}
