package com.ss.android.ugc.aweme.network.api;

import retrofit2.Retrofit;

/**
 * The network layer's factory of Retrofit instances, found through the ServiceLocator
 * (implementation: RetrofitFactory). An empty base URL means the app's API host.
 */
public interface IRetrofitFactory {
    Retrofit createRetrofit(String baseUrl);

    RetrofitBuilder createBuilder(String baseUrl);
}
