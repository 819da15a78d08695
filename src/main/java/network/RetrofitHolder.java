package network;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import service.locator.ServiceLocator;

/**
 * The app's Retrofit instances by app key (feed.cache.FeedRequestApiFactory): each is made once, on
 * the app's API host, by the network layer's IRetrofitFactory.
 */
public final class RetrofitHolder {
    public static final Builders builder = new Builders();

    private RetrofitHolder() {
    }

    public static final class Builders {
        private final Map<String, Retrofit> byAppKey = new ConcurrentHashMap<>();

        private Builders() {
        }

        public Retrofit get(String appKey) {
            return byAppKey.computeIfAbsent(appKey,
                    key -> ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit(""));
        }
    }
}
