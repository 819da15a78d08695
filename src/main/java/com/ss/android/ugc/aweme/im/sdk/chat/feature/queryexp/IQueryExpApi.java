/*
 * Declares the request that posts a JSON body to the im/features path and yields a
 * QueryExpResponse; the trailing Continuation makes it a Kotlin suspend call that Retrofit can
 * proxy.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp;

import retrofit2.http.POST;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.QueryExpReqBody;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.QueryExpResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;

import kotlin.coroutines.Continuation;

public interface IQueryExpApi {
    @POST("im/features")
    @Headers(value = {
            "Content-Type: application/json"
    })
    Object queryExperiment(@Body QueryExpReqBody body, Continuation<? super QueryExpResponse> continuation);
}
