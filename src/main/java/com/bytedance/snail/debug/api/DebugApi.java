/*
 * Declares the debug tooling contract, covering the panel, overlay, logging, data reset and
 * opening a chat, plus a companion that looks up the implementation through DebugApiProvider on
 * the first getInstance call and then reuses it.
 */
package com.bytedance.snail.debug.api;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import config.DebugConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface DebugApi {
  Companion INSTANCE = Companion.$$INSTANCE;

  public final class Companion {
    static final Companion $$INSTANCE = new Companion();
    /**
     * Kotlin's default lazy is synchronized, so the lookup runs at most once even when first calls
     * race.
     */
    private static final Lazy<DebugApi> lazyInstance = LazyKt.lazy(DebugApiProvider.INSTANCE);

    private Companion() {
    }

    public final DebugApi getInstance() {
      return lazyInstance.getValue();
    }
  }

  void attachOverlay(View view);

  void clearData();

  DebugConfig getDebugConfig();

  void hideDebugPanel();

  void initialize(Application application);

  void logEvent(String str);

  void openChat(Context context, Message2 message2, BusinessID businessID);

  void reset();

  void showDebugPanel();

  void showToast(Context context);
}
