/*
 * Retrofit suspend call that sends lastVersion as the last_version query parameter and decodes the
 * body into TrendingEffectsResponse.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.camera.cameraeffect.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import im.trending.TrendingEffectsResponse;

public interface IIMTrendingEffectApi {

    @GET("/tiktok/v1/im/trending_effects/")
    Object fetchEffectList(@Query("last_version") int lastVersion, Continuation<? super TrendingEffectsResponse> continuation);
}
