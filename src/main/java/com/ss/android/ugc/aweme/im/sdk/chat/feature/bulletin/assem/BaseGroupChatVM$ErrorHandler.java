package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import coroutines.internal.g_2;

import im.util.IMLog;

import kotlinx.coroutines.l0_2;

/**
 * Exception handler for the flow path. It logs the throwable and does nothing else.
 */
public final class BaseGroupChatVM$ErrorHandler extends if2.a_2
    implements l0_2 {
  public BaseGroupChatVM$ErrorHandler(l0_2.b_2 exceptionHandlerKey) {
    super(exceptionHandlerKey);
  }

  @Override
  public void t0(g_2 context, Throwable th) {
    IMLog.errorThrowable("Error occurred in BaseGroupChatVM", th);
  }
}
