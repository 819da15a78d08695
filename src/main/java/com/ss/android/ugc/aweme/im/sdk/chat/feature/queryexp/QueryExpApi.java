/*
 * Wraps a Retrofit proxy of IQueryExpApi in a process-wide singleton, so callers reach the
 * experiment query without building a client themselves. The proxy is built once from the factory
 * the service locator supplies, and every call is handed straight to it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp;

import retrofit2.http.POST;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.QueryExpReqBody;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.QueryExpResponse;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import retrofit2.http.Body;
import retrofit2.http.Headers;

import kotlin.coroutines.Continuation;

import config.NetworkConfig;

public final class QueryExpApi implements IQueryExpApi {
    public static final QueryExpApi instance = new QueryExpApi();
    private final IQueryExpApi api;

    private QueryExpApi() {
        this.api = ServiceLocator
                .instance()
                .get(IRetrofitFactory.class)
                .createBuilder(NetworkConfig.RETROFIT)
                .build()
                .create(IQueryExpApi.class);
    }

    @Override
    @POST("im/features")
    @Headers(value = {
            "Content-Type: application/json"
    })
    public Object queryExperiment(@Body QueryExpReqBody body, Continuation<? super QueryExpResponse> continuation) {
        // Returns whatever the proxy returns, which under Kotlin's suspend convention is either
        // the response or the suspension marker.
        return api.queryExperiment(body, continuation);
    }
}
