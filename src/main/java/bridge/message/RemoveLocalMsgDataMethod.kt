/*
 * Removes stored data for one message on behalf of a bridge call, using the same prefixed
 * local-ext keys as the getter. On an IO coroutine it loads the message by numeric id, clears each
 * requested local key from its local ext and drops the requested data keys from SyriBexCache under
 * the message uuid. When local keys were cleared, success is reported only after updateMessage has
 * saved the changed message, and its listener picks success or failure. Otherwise the reply is
 * sent at once. Missing messages and thrown exceptions fail with code 0.
 */
package bridge.message

import app.dynamic.SyriBexCache
import com.bytedance.im.core.internal.utils.CallerTag
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock
import idl.RemoveLocalMsgDataMethodBase
import im.callback.Listener
import im.client2.MessageOperator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.BridgeLogger
import model.createXModel
import bridge.BridgeType

class RemoveLocalMsgDataMethod : RemoveLocalMsgDataMethodBase() {
  override fun handle(
    params: Params,
    callback: CompletionBlock<Result>,
    type: BridgeType
  ) {
    val businessId = BusinessID.SNAIL_IM
    val userId = requestContext()?.callerId
    val handler = CoroutineExceptionHandler { _, error ->
      val errorMsg = error.message
      val result = createXModel(Result::class.java, userId)
      BridgeLogger.Companion.getInstance().error("SetLocalMsgDataMethodIDL", "error - $errorMsg")
      callback.onFailure(0, errorMsg ?: "", result)
    }
    CoroutineScope(Dispatchers.IO + handler).launch {
      val ext = params.getExt()
      // An unparsable id falls back to -1 and then goes through the same lookup and not-found
      // path.
      val messageId = runCatching { params.getMsgId().toLong() }.getOrNull() ?: -1L
      val msg = MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageById(messageId)
      if (msg == null) {
        val result = createXModel(Result::class.java, userId)
        BridgeLogger.Companion.getInstance().error("RemoveLocalMsgDataMethodIDL", "error - msg doesn't exist in db")
        callback.onFailure(0, "msg doesn't exist in db", result)
        return@launch
      }
      val localDataKeys = params.getLocalKeys()
      localDataKeys?.forEach {
        // The prefix must match the one the getter reads, or the getter would keep returning the
        // old value.
        msg.clearLocalExt("fe_local_data_$it")
      }
      // Cache entries are removed before the message update, whether or not any local keys were
      // given, and they are not restored if the later update fails.
      SyriBexCache.instance.removeMessageDataByKeys(msg.getUuid(), params.getDataKeys())

      // With no local keys the message object was not changed, so there is nothing to save and the
      // reply is sent at once.
      if (localDataKeys.isNullOrEmpty()) {
        val result = createXModel(Result::class.java, userId)
        BridgeLogger.Companion.getInstance().info("RemoveLocalMsgDataMethodIDL", "success - null")
        callback.onSuccess(result, "")
      } else {
        // Exactly one of these listener methods completes the callback in the save path.
        val listener = object : Listener<Message2> {
          override fun onItem(item: Message2) {
            val result = createXModel(Result::class.java, userId)
            BridgeLogger.Companion.getInstance().info("RemoveLocalMsgDataMethodIDL", "success - null")
            callback.onSuccess(result, "")
          }

          // A null status still reports failure, with an empty error message.
          override fun onStatus(status: IMError?) {
            val errorMsg = status?.getErrorMessage()
            val result = createXModel(Result::class.java, userId)
            BridgeLogger.Companion.getInstance().error("RemoveLocalMsgDataMethodIDL", "error - $errorMsg")
            callback.onFailure(0, errorMsg ?: "", result)
          }
        }
        // Persist the cleared local ext before reporting back
        MessageOperator.forBusiness(businessId)
          .updateMessage(CallerTag(this@RemoveLocalMsgDataMethod::class.simpleName.toString()), msg, listener)
      }
    }
  }

  private companion object
}
