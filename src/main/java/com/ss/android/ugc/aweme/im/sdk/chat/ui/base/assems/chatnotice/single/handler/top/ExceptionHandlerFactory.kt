/*
 * Supplies a new LoggingExceptionHandler when used as the lazy initializer of the banner's
 * coroutine exception handler.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import kotlinx.coroutines.CoroutineExceptionHandler

internal object ExceptionHandlerFactory: () -> CoroutineExceptionHandler {

    override fun invoke(): CoroutineExceptionHandler {
        return LoggingExceptionHandler(CoroutineExceptionHandler.Key)
    }
}
