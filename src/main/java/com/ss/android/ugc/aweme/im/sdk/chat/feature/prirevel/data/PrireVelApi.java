/*
 * Exposes the suggested-reply endpoints through one shared instance, which passes each call to a
 * Retrofit proxy of IPrireVelApi built once when the class loads. The Retrofit instance comes from
 * the IRetrofitFactory registered with the ServiceLocator. Each method returns whatever the proxy
 * returns and resumes the given Continuation, so callers use it like a suspend call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.data;

import retrofit2.http.GET;
import retrofit2.http.Query;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import kotlin.coroutines.Continuation;

import prirevel.PrireVelResponse;

public final class PrireVelApi implements IPrireVelApi {

    /**
     * Created when the class initializes, so the ServiceLocator must already have an
     * IRetrofitFactory registered by then.
     */
    public static final PrireVelApi INSTANCE = new PrireVelApi();

    private final IPrireVelApi api;

    private PrireVelApi() {
        // The proxy reads the annotations of IPrireVelApi, not the copies on this class, so
        // endpoint or parameter changes belong in the interface.
        this.api = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(IPrireVelApi.class);
    }

    @Override
    @GET("/tiktok/v1/im/chat/msg/gen_suggested_replies")
    public Object generateSuggestedReplies(@Query("video_id") long videoId, @Query("conversation_id") String conversationId, @Query("scene") String scene, Continuation<? super BaseResponse> continuation) {
        // Arguments pass through in the same order. The proxy fills the video_id, conversation_id
        // and scene query parameters.
        return this.api.generateSuggestedReplies(videoId, conversationId, scene, continuation);
    }

    @Override
    @GET("/tiktok/v1/im/chat/msg/suggested_reply")
    public Object fetchSuggestedReplies(@Query("conversation_id") String conversationId, @Query("message_id") long messageId, @Query("message_type") int messageType, @Query("video_id") long videoId, Continuation<? super PrireVelResponse> continuation) {
        // This is a straight pass-through. The continuation receives a PrireVelResponse rather
        // than a plain BaseResponse.
        return this.api.fetchSuggestedReplies(conversationId, messageId, messageType, videoId, continuation);
    }
}
