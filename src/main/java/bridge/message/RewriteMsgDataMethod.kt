/*
 * Rewrites a stored dynamic-card message in place and sends it again. It loads the message by id,
 * parses its template, applies params.extra to the template's message content, encodes the result
 * as the new content and sends it. Everything runs in a fresh IO coroutine. Each failure calls
 * callback.onFailure with code 0 and a result model holding only the caller id. These failures are
 * an unknown message, a null template, a send error and any uncaught exception. Success returns
 * the same bare model.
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
import app.message.parser.MessageContentParser
import im.callback.Listener
import im.client2.MessageOperator
import model.createXModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import idl.AbsRewriteMsgDataMethod

class RewriteMsgDataMethod : AbsRewriteMsgDataMethod() {
    companion object {
        private const val TAG: String = "RewriteMsgDataMethod"
    }

    override fun handle(
        params: RequestParam,
        callback: CompletionBlock<ConsumerRequestParam>,
        type: BridgeType
    ) {
        val businessID = BusinessID.SNAIL_IM
        // Captured before the coroutine starts so that every result model, including the exception
        // handler's, uses the same caller id.
        val xCallerId = requestContext()?.callerId

        // Uncaught errors inside the coroutine are reported back to the caller
        CoroutineScope(Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val errorMsg = exception.message
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error(TAG, "error - $errorMsg")
                callback.onFailure(0, errorMsg.orEmpty(), result)
            }

        }).launch {
            val conversationId: String = params.conversationId
            // A non-numeric id such as "abc" falls back to -1, so the lookup result decides the
            // outcome instead of an exception.
            val msgId = runCatching { params.msgId.toLong() }.getOrNull() ?: -1L
            // return@launch inside run ends the whole coroutine after reporting, so nothing below
            // runs without a message.
            val msg = MessageOperator.forBusiness(businessID).getMessageById(msgId) ?: kotlin.run {
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error(TAG, "error - msg doesn't exist in db")
                callback.onFailure(0, "msg doesn't exist in db", result)
                return@launch
            }
            // apply changes the parsed template before it is encoded. When messageContent is null,
            // applyParams is skipped and the template is encoded unchanged. A null template
            // reports a parse failure, while an exception thrown by parseTemplate goes to the
            // coroutine's exception handler.
            val template = MessageContentParser.parseTemplate<DynamicCardContent>(msg)?.apply {
                messageContent?.applyParams(params.extra)
            } ?: kotlin.run {
                val result = createXModel(ConsumerRequestParam::class.java, xCallerId)
                BridgeLogger.Companion.getInstance()
                    .error(TAG, "error - msg parse error")
                callback.onFailure(0, "msg parse error", result)
                return@launch
            }
            // The encoded template replaces the message content before sending, so the sent
            // message carries the rewritten parameters.
            msg.setContentPB(template.encode())
            MessageOperator.forBusiness(businessID).sendMessage(
                CallerTag(this@RewriteMsgDataMethod::class.simpleName.toString()),
                msg, object : Listener<Message2> {
                    // The delivered item is not inspected, and success returns only the caller id.
                    override fun onItem(item: Message2?) {
                        val result = createXModel(
                            ConsumerRequestParam::class.java,
                            xCallerId
                        )
                        BridgeLogger.Companion.getInstance()
                            .info(TAG, "success - ${null}")
                        callback.onSuccess(result, "")
                    }

                    override fun onStatus(error: IMError?) {
                        // A null error still reports failure, with an empty message produced by
                        // orEmpty.
                        val errorMsg: String? = error?.errorMessage
                        val result = createXModel(
                            ConsumerRequestParam::class.java,
                            xCallerId
                        )
                        BridgeLogger.Companion.getInstance()
                            .error(TAG, "error - $errorMsg")
                        callback.onFailure(0, errorMsg.orEmpty(), result)
                    }
                }
            )
        }
    }
}
