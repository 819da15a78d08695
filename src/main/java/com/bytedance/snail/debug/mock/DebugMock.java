/*
 * A registered DebugApi implementation in which every call does nothing except getDebugConfig. It
 * holds no state, so its methods can be called in any order, including before initialize.
 */
package com.bytedance.snail.debug.mock;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.debug.api.DebugApi;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import config.DebugConfig;

@ServiceImpl
public final class DebugMock implements DebugApi {

  @Override
  public void initialize(Application application) {

  }

  @Override
  public DebugConfig getDebugConfig() {
    // Builds a new DebugConfig wrapper on every call from the companion's defaultConfig(), with
    // null as the second argument.
    return new DebugConfig(DebugConfig.Companion.defaultConfig(), null);
  }

  @Override
  public void showDebugPanel() {

  }

  @Override
  public void hideDebugPanel() {

  }

  @Override
  public void reset() {

  }

  @Override
  public void logEvent(String content) {

  }

  @Override
  public void openChat(Context context, Message2 msg, BusinessID bizId) {

  }

  @Override
  public void clearData() {

  }

  @Override
  public void showToast(Context context) {

  }

  @Override
  public void attachOverlay(View view) {

  }
}
