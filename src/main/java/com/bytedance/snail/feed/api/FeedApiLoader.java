/*
 * A zero-argument function object that resolves FeedApi from the ServiceLocator. Holder hands its
 * single INSTANCE to lazy(), so the lookup runs only on the first getApi().
 */
package com.bytedance.snail.feed.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class FeedApiLoader extends Lambda<FeedApi> implements Function0<FeedApi> {

  public static final FeedApiLoader INSTANCE = new FeedApiLoader();

  FeedApiLoader() {
    super(0);
  }

  @Override
  public final FeedApi invoke() {
    return ServiceLocator.instance().get(FeedApi.class);
  }
}
