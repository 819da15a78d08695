/*
 * Creates the friend-list Retrofit service on first request, then gives the same instance to every
 * later caller on any thread.
 */
package app.friendrepo;

import com.bytedance.snail.friend.api.repo.api.FetchFriendsApi;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import service.locator.ServiceLocator;

/** The friend-list API on the app's backend, created once. */
public final class FriendsApiFactory {
    /**
     * Volatile so that a thread seeing it non-null also sees the finished service, which the
     * double-checked locking in getApi relies on.
     */
    private static volatile FetchFriendsApi api;

    private FriendsApiFactory() {
    }

    public static FetchFriendsApi getApi() {
        if (api == null) {
            synchronized (FriendsApiFactory.class) {
                // Checked again under the lock because another thread may have created the service
                // while this one waited.
                if (api == null) {
                    api = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(FetchFriendsApi.class);
                }
            }
        }
        return api;
    }
}
