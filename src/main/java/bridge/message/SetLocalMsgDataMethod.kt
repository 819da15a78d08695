/*
 * Handles a bridge request that attaches front-end data to a stored chat message. On an IO
 * coroutine it looks the message up by numeric id, copies each localExt entry into the message's
 * local ext under a prefixed key, and caches localData by the message uuid. With no localExt the
 * request completes at once; otherwise the message is persisted through updateMessage and
 * SendMessageCallback completes it. Any exception thrown in the coroutine reaches
 * SetLocalMsgDataErrorHandler, which reports a failure, and every result carries a model built
 * from the caller's request id.
 */
package bridge.message

import bridge.BridgeType
import com.bytedance.im.core.internal.utils.CallerTag
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock
import im.callback.Listener
import im.client2.MessageOperator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import idl.SetLocalMsgDataMethodBase
import app.dynamic.SyriBexCache
import model.createXModel
import com.bytedance.im.core.model.IMError
import logging.BridgeLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SetLocalMsgDataMethod : SetLocalMsgDataMethodBase() {
    override fun handle(
        params: SetLocalMsgDataMethodBase.Params,
        callback: CompletionBlock<SetLocalMsgDataMethodBase.Result?>,
        type: BridgeType
    ) {
        val busId = BusinessID.SNAIL_IM

        val xCurrentContext = requestContext()
        // requestId is null when there is no current request context; it is still passed into
        // every result model.
        val requestId = xCurrentContext?.callerId

        val errorHandler = SetLocalMsgDataErrorHandler(callback, requestId)
        // A fresh scope is made for each call, so the lookup and update run on an IO thread and
        // the callback is invoked off the caller's thread. Uncaught exceptions go to errorHandler.
        val scope = CoroutineScope(Dispatchers.IO + errorHandler)
        scope.launch {
            val ldtConversationId: String = params.conversationId
            val ldtMsgId: String = params.msgId
            val newLocalExt: Map<String, Any>? = params.localExt
            // A non-numeric id such as "12abc" becomes -1, which is then looked up like any other
            // id.
            val msgId = ldtMsgId.toLongOrNull() ?: -1L
            val messageBody = MessageOperator.forBusiness(busId).getMessageById(msgId)
            // A missing message fails with code 0 and ends the coroutine before any cache or ext
            // change is made.
            if (messageBody == null) {
                val error = "msg doesn\'t exist in db"
                BridgeLogger.Companion.getInstance().error("SetLocalMsgDataMethodIDL", "error - $error")
                callback.onFailure(
                    0,
                    error,
                    createXModel(SetLocalMsgDataMethodBase.Result::class.java, requestId)
                )
                return@launch
            }

            fun update(Message: Message2) {
                if (newLocalExt != null) {
                    for ((key, value) in newLocalExt) {
                        // Each entry is stored with a prefixed key and a stringified value, e.g.
                        // {"read": true} becomes key "fe_local_data_read" with value "true".
                        Message.addLocalExt("fe_local_data_" + key, value.toString())
                    }
                }

                val uuid = messageBody.uuid
                // localData is cached by uuid whether or not localExt is given.
                SyriBexCache.instance.putMessageData(uuid, params.localData)

                // With null or empty localExt there is nothing to persist, so success is reported
                // right away; otherwise success waits for updateMessage's listener.
                if (newLocalExt.isNullOrEmpty()) {
                    BridgeLogger.Companion.getInstance().info("SetLocalMsgDataMethodIDL", "success - ${null}")
                    callback.onSuccess(
                        createXModel(SetLocalMsgDataMethodBase.Result::class.java, requestId),
                        ""
                    )
                } else {
                    val htMessageOperator = MessageOperator.forBusiness(busId)
                    val tag = this@SetLocalMsgDataMethod::class.simpleName
                    // Persists the updated local ext of the message
                    htMessageOperator.updateMessage(
                        CallerTag(tag.toString()),
                        messageBody, SendMessageCallback(callback, requestId)
                    )
                }
            }

            update(messageBody)
        }
    }

    /**
     * Turns any exception escaping the launched coroutine into onFailure with code 0 and the
     * exception message, or "" when it has none.
     */
    class SetLocalMsgDataErrorHandler(
        val block: CompletionBlock<SetLocalMsgDataMethodBase.Result?>,
        val requestId: String?
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            val errorMessage = throwable.message
            val model = createXModel(SetLocalMsgDataMethodBase.Result::class.java, requestId)
            BridgeLogger.Companion.getInstance().error("SetLocalMsgDataMethodIDL", "error - $errorMessage")
            block.onFailure(
                0,
                errorMessage ?: "",
                model
            )
        }
    }

    /**
     * Completes the request from updateMessage's result: onItem reports success, onStatus reports
     * failure with code 0 and the error's message, or "" when the error or its message is null.
     */
    class SendMessageCallback(
        private val block: CompletionBlock<SetLocalMsgDataMethodBase.Result?>,
        private val requestId: String?
    ) : Listener<Message2> {
        override fun onItem(t: Message2) {
            val model = createXModel(SetLocalMsgDataMethodBase.Result::class.java, requestId)
            BridgeLogger.Companion.getInstance().info("SetLocalMsgDataMethodIDL", "success - ${null}")
            block.onSuccess(
                model,
                ""
            )
        }

        override fun onStatus(htClientParseException: IMError?) {
            val errorMessage = htClientParseException?.errorMessage
            val model = createXModel(SetLocalMsgDataMethodBase.Result::class.java, requestId)
            BridgeLogger.Companion.getInstance().error("SetLocalMsgDataMethodIDL", "error - $errorMessage")
            block.onFailure(
                0,
                errorMessage ?: "",
                model
            )
        }
    }

    companion object
}
