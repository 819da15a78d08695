package com.bytedance.snail.notice.impl.api

import app.notice.NoticeCountResponse
import app.notice.NoticeMultiResponse
import app.notice.SystemNoticeResponse
import com.ss.android.ugc.aweme.base.api.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's notice endpoints (Retrofit on the app's API host; NoticeRepository calls them). */
interface INoticeNetworkApi {
    /** The counts of unread notices, by group. */
    @GET("/tiktok/notice/count/v1")
    fun fetchNoticeCount(
        @Query("source") source: String? = null,
        @Query("scene") scene: Int? = null,
        @Query("extra") extra: String? = null,
    ): Call<NoticeCountResponse>

    /** Tells the backend the user has seen the notices (markRead: all of them are read). */
    @GET("/tiktok/notice/status/v1")
    fun fetchNoticeStatus(@Query("mark_read") markRead: Boolean = true): Call<BaseResponse>

    /** A page of notices for each group of groupList (JSON list of NoticeGroup cursors). */
    @FormUrlEncoded
    @POST("/tiktok/notice/multi/v1")
    fun fetchNoticeItemList(@Field("group_list") groupList: String): Call<NoticeMultiResponse>

    /** A page of system notices for each group of groupList. */
    @FormUrlEncoded
    @POST("/tiktok/notice/system/v1")
    fun fetchSystemNotice(@Field("group_list") groupList: String): Call<SystemNoticeResponse>
}
