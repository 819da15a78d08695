package com.bytedance.snail.compliance.impl.block.api;

import blocklist.BlockListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The signed-in user's block list, a page of count users from offset (app.compliance.block.BlockListFetcher). */
public interface BlockListRequestApi {
    @GET("/aweme/v1/user/block/list/")
    Call<BlockListResponse> getBlockUserList(@Query("offset") int offset, @Query("count") int count);
}
