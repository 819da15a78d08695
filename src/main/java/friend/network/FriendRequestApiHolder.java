/*
 * Creates the friend-request API lazily, once, from the Retrofit factory in the service locator,
 * and hands that same instance to every caller.
 */
package friend.network;

import com.bytedance.snail.friend.api.repo.api.FriendRequestApi;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import service.locator.ServiceLocator;

/** The friend-request API on the app's backend, created once. */
public final class FriendRequestApiHolder {
    private static volatile FriendRequestApi api;

    private FriendRequestApiHolder() {
    }

    public static FriendRequestApi get() {
        if (api == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check stops two threads both creating the API.
            synchronized (FriendRequestApiHolder.class) {
                if (api == null) {
                    api = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(FriendRequestApi.class);
                }
            }
        }
        return api;
    }
}
