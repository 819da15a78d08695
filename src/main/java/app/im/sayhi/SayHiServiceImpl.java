/*
 * Supplies two services for the emoji provider interface. getEmojiTabs returns TracingService's
 * static implementation, and getEmojiPanel looks up ExtraProvider in ServiceLocator on each call.
 * The nested Companion has no members.
 */
package app.im.sayhi;

import im.chat.ui.EmojiPanelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import service.locator.ServiceLocator;

import tracing.ExtraProvider;
import tracing.TracingService;

public final class SayHiServiceImpl implements EmojiPanelProvider {

  @Override
  public TracingService getEmojiTabs() {
    return TracingService.implementation;
  }

  @Override
  public ExtraProvider getEmojiPanel() {
    return ServiceLocator.instance().get(ExtraProvider.class);
  }

  public static final Companion INSTANCE = new Companion(null);
  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
