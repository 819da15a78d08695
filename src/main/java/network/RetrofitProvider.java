package network;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import retrofit2.Retrofit;
import service.locator.ServiceLocator;

/** Retrofit instances on a given base URL for the bridges' network depend, made by the network layer's IRetrofitFactory. */
public final class RetrofitProvider {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    private RetrofitProvider() {
    }

    /** A Retrofit on baseUrl; the network layer here makes no difference for a verified (CDN) host. */
    public Retrofit getRetrofit(String baseUrl, boolean doVerify) {
        return ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit(baseUrl);
    }
}
