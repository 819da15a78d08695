/*
 * Reads stored data for one message on behalf of a bridge call. On an IO coroutine it turns the id
 * into a number and loads the message from the IM store. It then collects the requested local
 * values from the message's local ext and the requested data values from SyriBexCache under the
 * message uuid. Both maps go back in one success result. A missing message, or any exception
 * thrown in the coroutine, is reported as a failure with code 0.
 */
package bridge.message

import app.dynamic.SyriBexCache
import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock
import idl.GetLocalMsgDataMethodBase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.BridgeLogger
import model.createXModel
import bridge.BridgeType
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator

class GetLocalMsgDataMethod : GetLocalMsgDataMethodBase() {
  override fun handle(
    params: Params,
    callback: CompletionBlock<Result>,
    type: BridgeType
  ) {
    val userId = requestContext()?.callerId
    // Exceptions thrown inside the launched coroutine land here, so the caller still gets
    // onFailure with an empty model built for the caller id.
    val handler = CoroutineExceptionHandler { _, error ->
      val errorMsg = error.message
      val result = createXModel(Result::class.java, userId)
      BridgeLogger.Companion.getInstance().error("SetLocalMsgDataMethodIDL", "error - $errorMsg")
      callback.onFailure(0, errorMsg ?: "", result)
    }
    CoroutineScope(Dispatchers.IO + handler).launch {
      val ext = params.getExt()
      // A non-numeric id such as "abc" becomes -1 instead of throwing, so it goes to the lookup
      // rather than to the exception handler.
      val messageId = runCatching { params.getMsgId().toLong() }.getOrNull() ?: -1L
      val msg = MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageById(messageId)
      if (msg == null) {
        val result = createXModel(Result::class.java, userId)
        BridgeLogger.Companion.getInstance().error("GetLocalMsgDataMethodIDL", "error - msg doesn't exist in db")
        callback.onFailure(0, "msg doesn't exist in db", result)
        return@launch
      }
      val localData = mutableMapOf<String, Any>()
      val remoteData = mutableMapOf<String, Any>()
      // Local values live in the message's local ext under a prefixed key
      params.getLocalKeys()?.forEach {
        // A requested key with no stored value still appears in the result with an empty string,
        // e.g. key "a" unset gives {"a": ""}, and repeated keys collapse to one entry.
        localData[it] = msg.getLocalExt()["fe_local_data_$it"] ?: ""
      }
      remoteData.putAll(SyriBexCache.instance.getMessageDataByKeys(msg.getUuid(), params.getDataKeys()))
      val result = createXModel(Result::class.java, userId).apply {
        this.localData = localData
        this.remoteData = remoteData
      }
      BridgeLogger.Companion.getInstance().info("GetLocalMsgDataMethodIDL", "success - null")
      callback.onSuccess(result, "")
    }
  }

  private companion object
}
