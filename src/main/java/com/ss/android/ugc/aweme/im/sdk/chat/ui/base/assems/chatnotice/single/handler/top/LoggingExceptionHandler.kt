/*
 * Handles uncaught coroutine exceptions by logging their stack trace at debug level under the
 * banner's tag; nothing is rethrown.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import com.ss.android.agilelogger.ALog

/**
 * Passing CoroutineExceptionHandler.Key lets coroutines find this element as their handler.
 */
class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ALog.d(
            "SnailRelationBanner",
            Log.getStackTraceString(exception)
        )
    }
}
