/*
 * Declares the feed service and exposes one lazily resolved implementation through
 * holder.getApi(). The first call asks the ServiceLocator through FeedApiLoader, and later calls
 * reuse that result.
 */
package com.bytedance.snail.feed.api;

import app.feed.model.Feed;
import app.ui.state.WebViewCallback;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import feedbean.MomentListResponse;

public interface FeedApi {

  static final class Holder {

    static final Holder INSTANCE = new Holder();

    /**
     * Kotlin's lazy() is synchronized by default, so FeedApiLoader runs at most once even when the
     * first calls happen at the same time.
     */
    private static final Lazy<FeedApi> apiLazy = LazyKt.lazy(FeedApiLoader.INSTANCE);

    public final FeedApi getApi() {
      return apiLazy.getValue();
    }

    private Holder() {}
  }

  final static Holder holder = Holder.INSTANCE;

  /**
   * Returns Object because this is a suspending call seen from Java: the result is either the
   * MomentListResponse or the coroutine suspension marker, with the value then delivered through
   * the continuation.
   */
  public Object loadFeed(long cursor, boolean refresh, boolean force, Continuation<? super MomentListResponse> continuation);

  public void bindCell(Feed feed, WebViewCallback webViewCallback);
}
