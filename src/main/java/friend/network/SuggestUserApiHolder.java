/*
 * Creates the friend-suggestion API lazily, once, from the Retrofit factory in the service
 * locator, and returns that one instance on every call.
 */
package friend.network;

import com.bytedance.snail.friend.api.repo.api.SuggestUserApi;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import service.locator.ServiceLocator;

/** The friend-suggestion API on the app's backend, created once. */
public final class SuggestUserApiHolder {
    private static volatile SuggestUserApi api;

    private SuggestUserApiHolder() {
    }

    public static SuggestUserApi get() {
        if (api == null) {
            // The lock and the repeated null check make sure only one thread builds the API. The
            // volatile read lets calls after the first skip locking.
            synchronized (SuggestUserApiHolder.class) {
                if (api == null) {
                    api = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(SuggestUserApi.class);
                }
            }
        }
        return api;
    }
}
