/*
 * Builds the FeedRequestApi service from the Retrofit builder registered under the running app's
 * key; FeedRequestApiProvider calls this through a lazy.
 */
package feed.cache;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.feed.impl.repo.FeedRequestApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.RetrofitHolder;

final class FeedRequestApiFactory extends Lambda<FeedRequestApi> implements Function0<FeedRequestApi> {
    public static final FeedRequestApiFactory instance = new FeedRequestApiFactory();

    FeedRequestApiFactory() {
        super(0);
    }

    @Override
    public final FeedRequestApi invoke() {
        String appKey = App.holder.getInstance().getAppKey();
        // If create returns null, checkNotNull throws instead of passing the null on.
        Object create = RetrofitHolder.builder.get(appKey).create(FeedRequestApi.class);
        Intrinsics.checkNotNull(create);
        return (FeedRequestApi) create;
    }
}
