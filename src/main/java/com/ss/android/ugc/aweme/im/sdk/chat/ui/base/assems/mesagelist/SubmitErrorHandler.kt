/*
 * Coroutine exception handler that logs an IllegalStateException through AppLogger, labelled with
 * its first stack frame, and rethrows every other throwable from handleException.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlinx.coroutines.CoroutineExceptionHandler
import crash.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SubmitErrorHandler(key: CoroutineExceptionHandler.Key) : 
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is IllegalStateException -> {
                // The first frame, such as the class, method and line that raised the error, is
                // appended to the label so reports can be told apart.
                AppLogger.reportException(exception, "MessageListAssem submitNewMessageList IllegalStateException:${exception.stackTrace[0]}")
            }
            else -> throw exception
        }
    }
}
