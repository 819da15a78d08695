package com.bytedance.snail.compliance.impl.block.api

import com.ss.android.ugc.aweme.base.api.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Blocks (blockType 1) or unblocks (0) a user, by uid and sec uid, from a source (the block list page
 * sends 0). The path sits beside the block list's (/aweme/v1/user/block/list/): no file names it.
 */
interface BlockUserApi {
    @FormUrlEncoded
    @POST("/aweme/v1/user/block/")
    suspend fun blockUser(
        @Field("user_id") userId: String,
        @Field("sec_user_id") secUserId: String,
        @Field("block_type") blockType: Int,
        @Field("source") source: Int,
    ): BaseResponse
}
