package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.util.IMLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs uncaught coroutine failures together with the action that was running (the IM log, under the
 * view model's tag).
 */
public class ExceptionLogHandler(key: CoroutineExceptionHandler.Key, private val model: ChatRoomViewModel, private val action: String) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Nothing is rethrown here. For example, action "sending" logs "Error occurred while sending".
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) = IMLog.errorWithStack("ChatRoomViewModel", "Error occurred while $action", exception)
}
