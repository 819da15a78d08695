/*
 * Coroutine exception handler that logs every exception it receives through IMLog with a fixed
 * message and ignores the context.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import im.util.IMLog;

public final class ErrorLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Passing CoroutineExceptionHandler.Key makes this element the context's exception handler.
     */
    public ErrorLogHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        IMLog.errorThrowable("Error occurred in BaseGroupTitleBarViewModel", exception);
    }
}
