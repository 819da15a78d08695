package com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.data;

import http.Endpoint;
import http.QueryParam;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import coroutines.internal.Continuation;

import prirevel.PrireVelResponse;

/**
 * Each call takes a Continuation and returns Object, following the coroutine convention. Results
 * arrive as BaseResponse or PrireVelResponse.
 */
public interface IPrireVelApi {
    @Endpoint("/tiktok/v1/im/chat/msg/gen_suggested_replies")
    Object generateSuggestedReplies(@QueryParam("video_id") long videoId, @QueryParam("conversation_id") String conversationId, @QueryParam("scene") String scene, Continuation<? super BaseResponse> continuation);

    @Endpoint("/tiktok/v1/im/chat/msg/suggested_reply")
    Object fetchSuggestedReplies(@QueryParam("conversation_id") String conversationId, @QueryParam("message_id") long messageId, @QueryParam("message_type") int messageType, @QueryParam("video_id") long videoId, Continuation<? super PrireVelResponse> continuation);
}
