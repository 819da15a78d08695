package com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.data;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.coroutines.Continuation;

import prirevel.PrireVelResponse;

/**
 * Each call takes a Continuation and returns Object, following the coroutine convention. Results
 * arrive as BaseResponse or PrireVelResponse.
 */
public interface IPrireVelApi {
    @GET("/tiktok/v1/im/chat/msg/gen_suggested_replies")
    Object generateSuggestedReplies(@Query("video_id") long videoId, @Query("conversation_id") String conversationId, @Query("scene") String scene, Continuation<? super BaseResponse> continuation);

    @GET("/tiktok/v1/im/chat/msg/suggested_reply")
    Object fetchSuggestedReplies(@Query("conversation_id") String conversationId, @Query("message_id") long messageId, @Query("message_type") int messageType, @Query("video_id") long videoId, Continuation<? super PrireVelResponse> continuation);
}
