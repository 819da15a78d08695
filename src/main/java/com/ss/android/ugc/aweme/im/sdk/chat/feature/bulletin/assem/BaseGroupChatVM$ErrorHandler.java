/*
 * Coroutine exception handler for BaseGroupChatVM's flow collection: an uncaught failure is logged
 * with its throwable and not rethrown, so it stops at this handler.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import im.util.IMLog;


public final class BaseGroupChatVM$ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {
  public BaseGroupChatVM$ErrorHandler(CoroutineExceptionHandler.Key exceptionHandlerKey) {
    super(exceptionHandlerKey);
  }

  @Override
  public void handleException(CoroutineContext context, Throwable th) {
    IMLog.errorThrowable("Error occurred in BaseGroupChatVM", th);
  }
}
