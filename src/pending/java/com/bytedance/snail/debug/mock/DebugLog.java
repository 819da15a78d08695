package com.bytedance.snail.debug.mock;

import app.feed.callbacks.NoArgFunction;

import com.bytedance.snail.common.base.api.DebugLogApi;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

/**
 * Registered service implementation that forwards every logging call to DebugLogApi.DEFAULTS,
 * passing itself as the receiver.
 */
@ServiceImpl
public final class DebugLog implements DebugLogApi {

  @Override
  public void e(String tag, Throwable throwable) {
    // Each override adds no behaviour of its own; all level and flag handling happens in the
    // shared defaults.
    DebugLogApi.DEFAULTS.e(this, tag, throwable);
  }

  @Override
  public void i(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.i(this, tag, flag, noArgFunction);
  }

  @Override
  public void w(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.w(this, tag, flag, noArgFunction);
  }

  @Override
  public void v(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.v(this, tag, flag, noArgFunction);
  }

  @Override
  public void e(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.e(this, tag, flag, noArgFunction);
  }

  @Override
  public void setTagEnabled(boolean flag, String tag) {
    // Argument order here is flag then tag, unlike the logging methods, which take tag first.
    DebugLogApi.DEFAULTS.setTagEnabled(this, flag, tag);
  }

  @Override
  public void d(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.d(this, tag, flag, noArgFunction);
  }

  @Override
  public void e(String tag, Throwable throwable, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.e(this, tag, throwable, noArgFunction);
  }

  @Override
  public void wtf(String tag, boolean flag, NoArgFunction<String> noArgFunction) {
    DebugLogApi.DEFAULTS.wtf(this, tag, flag, noArgFunction);
  }

  /**
   * Has no effect in this implementation.
   */
  @Override
  public void clear() {

  }
}
