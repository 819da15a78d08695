package app.net;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import service.locator.ServiceLocator;

/**
 * The app's Retrofit clients by app key: one per key, made on first use on the app's API host
 * (the IRetrofitFactory the service locator hands out, an empty base URL).
 */
public final class RetrofitCenter {
    public static final Companion Companion = new Companion();

    private static final Map<String, Retrofit> clients = new ConcurrentHashMap<>();

    private RetrofitCenter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Retrofit getRetrofit(String appKey) {
            return clients.computeIfAbsent(appKey, key -> ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit(""));
        }
    }
}
