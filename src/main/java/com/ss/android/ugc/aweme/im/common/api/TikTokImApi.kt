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
}
