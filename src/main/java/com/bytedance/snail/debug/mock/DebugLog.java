/*
 * Supplies the DebugLogApi service registered through @ServiceImpl. Each override hands its
 * arguments unchanged to the matching static helper, with this instance as the first argument. The
 * message text arrives as a Function0<String> supplier, which this class never calls itself, so
 * building the text is left to the helper. The class keeps no state, and clear() does nothing.
 */
package com.bytedance.snail.debug.mock;

import kotlin.jvm.functions.Function0;

import com.bytedance.snail.common.base.api.DebugLogApi;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

/**
 * Registered service implementation that forwards every logging call to DebugLogApi.DebugLogDefaults,
 * passing itself as the receiver.
 */
@ServiceImpl
public final class DebugLog implements DebugLogApi {

  @Override
  public void logException(String tag, Throwable throwable) {
    DebugLogApi.DebugLogDefaults.logException(this, tag, throwable);
  }

  @Override
  public void logWtf(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logWtf(this, tag, flag, noArgFunction);
  }

  @Override
  public void logWarning(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logWarning(this, tag, flag, noArgFunction);
  }

  @Override
  public void logInfo(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logInfo(this, tag, flag, noArgFunction);
  }

  @Override
  public void logTrace(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logTrace(this, tag, flag, noArgFunction);
  }

  @Override
  public void setTagEnabled(boolean flag, String tag) {
    // Unlike the logging methods, this one takes the flag before the tag, and that order is kept
    // when forwarding.
    DebugLogApi.DebugLogDefaults.setTagEnabled(this, flag, tag);
  }

  @Override
  public void logDebug(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logDebug(this, tag, flag, noArgFunction);
  }

  @Override
  public void logErrorWith(String tag, Throwable throwable, Function0<String> noArgFunction) {
    // logErrorWith takes a Throwable where the other levels take the boolean flag, and still
    // defers the message through the supplier.
    DebugLogApi.DebugLogDefaults.logErrorWith(this, tag, throwable, noArgFunction);
  }

  @Override
  public void logVerbose(String tag, boolean flag, Function0<String> noArgFunction) {
    DebugLogApi.DebugLogDefaults.logVerbose(this, tag, flag, noArgFunction);
  }

  @Override
  public void clear() {

  }
}
