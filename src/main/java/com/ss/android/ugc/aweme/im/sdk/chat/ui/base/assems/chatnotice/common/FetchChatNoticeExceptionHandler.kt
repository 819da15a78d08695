/*
 * Coroutine exception handler that logs an uncaught throwable, with its stack, under a fixed tag,
 * and does nothing more.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import im.util.IMLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller supplies the key; the coroutine machinery finds this element only under
 * CoroutineExceptionHandler.Key.
 */
class FetchChatNoticeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The context argument is ignored and the exception is not rethrown.
        IMLog.errorWithStack("CommonChatNoticeViewModel", "fetchChatNotice onError called", exception)
    }
}
