/*
 * Returns one FeedRequestApi, built by FeedRequestApiFactory on first use and reused afterwards.
 */
package feed.cache;

import com.bytedance.snail.feed.impl.repo.FeedRequestApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeedRequestApiProvider {
    private static final Lazy<FeedRequestApi> lazyApi = LazyKt.lazy(FeedRequestApiFactory.instance);

    public static final FeedRequestApi getFeedRequestApi() {
        return lazyApi.getValue();
    }
}
