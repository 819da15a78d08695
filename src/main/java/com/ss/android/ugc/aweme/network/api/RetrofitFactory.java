/*
 * Hands out a fresh RetrofitBuilder per call; createRetrofit builds it at once, with https and no
 * extra interceptors.
 */
package com.ss.android.ugc.aweme.network.api;

import retrofit2.Retrofit;

/** The IRetrofitFactory that the ServiceRegistry hands out. */
public class RetrofitFactory implements IRetrofitFactory {
    @Override
    public Retrofit createRetrofit(String baseUrl) {
        return createBuilder(baseUrl).build();
    }

    @Override
    public RetrofitBuilder createBuilder(String baseUrl) {
        return new RetrofitBuilder(baseUrl);
    }
}
