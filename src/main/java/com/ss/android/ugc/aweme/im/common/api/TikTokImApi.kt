package com.ss.android.ugc.aweme.im.common.api

import com.ss.android.ugc.aweme.base.api.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The IM calls of the app's own backend (beside the IM SDK's channel). */
interface TikTokImApi {
    /** Marks the messages (comma-separated ids) as seen by this user. */
    @FormUrlEncoded
    @POST("/tiktok/v1/snail/im/message/batch_seen/")
    suspend fun batchReportMsgHasSeen(@Field("msg_ids") msgIds: String): BaseResponse

    /** Marks a chat notice (its code) as read by this user in a chat (scene "dm_chat"). */
    @FormUrlEncoded
    @POST("/tiktok/v1/snail/im/notice/read/")
    suspend fun markNoticeRead(
        @Field("notice_code") noticeCode: String,
        @Field("scene") scene: String,
        @Field("push_scene") pushScene: Int,
        @Field("conversation_id") conversationId: String,
    ): BaseResponse
}
