/*
 * Singleton that builds a Retrofit implementation of IIMTrendingEffectApi once and forwards
 * fetchEffectList to it unchanged, so callers use INSTANCE rather than creating the service
 * themselves.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.camera.cameraeffect.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import im.trending.TrendingEffectsResponse;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

public final class IMTrendingEffectApi implements IIMTrendingEffectApi {

    public static final IMTrendingEffectApi INSTANCE = new IMTrendingEffectApi();

    private final IIMTrendingEffectApi api;

    private IMTrendingEffectApi() {
        // Runs during class initialization, when INSTANCE is first accessed, so the
        // IRetrofitFactory must be obtainable from ServiceLocator by then.
        this.api = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(IIMTrendingEffectApi.class);
    }

    @Override
    @GET("/tiktok/v1/im/trending_effects/")
    public Object fetchEffectList(@Query("last_version") int lastVersion, Continuation<? super TrendingEffectsResponse> continuation) {
        // The caller's continuation is passed through, so the request suspends in the caller's
        // coroutine.
        return this.api.fetchEffectList(lastVersion, continuation);
    }
}
