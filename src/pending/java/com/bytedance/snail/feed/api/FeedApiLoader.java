package com.bytedance.snail.feed.api;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

/**
 * Zero-argument function that looks up the FeedApi implementation through the ServiceLocator.
 */
final class FeedApiLoader extends Lambda<FeedApi> implements NoArgFunction<FeedApi> {

  public static final FeedApiLoader INSTANCE = new FeedApiLoader();

  FeedApiLoader() {
    // Arity 0, matching NoArgFunction.
    super(0);
  }

  @Override
  public final FeedApi invoke() {
    return ServiceLocator.instance().get(FeedApi.class);
  }
}
