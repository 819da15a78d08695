/*
 * Retrofit endpoints for the feed. The friend and profile moment lists come back as RxJava
 * Observables and page with a cursor and a count. The item fetch and delete calls take a
 * Continuation, so they fit coroutine callers. DefaultImpls supplies the default delete type.
 */
package com.bytedance.snail.feed.impl.repo;

import api.response.BaseResponse2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;

import io.reactivex.Observable;

import feedbean.FeedItemListResponse;
import feedbean.MomentListResponse;
import feedbean.PostItemResponse;

public interface FeedRequestApi {
    @GET("/tiktok/v1/snail/feed/friend/")
    Observable<MomentListResponse> getFeedTabMoments(@Query("cursor") long cursor, @Query("count") int count);

    @GET("/tiktok/v1/snail/feed/profile/")
    Observable<MomentListResponse> getUserMoments(@Query("target_user_id") long targetUserId, @Query("cursor") long cursor, @Query("count") int count);

    /**
     * Retrofit sends a List query as one repeated aweme_ids parameter per element.
     */
    @GET("/tiktok/v1/snail/feed/item/multi/")
    Object getFeedItemList(@Query("aweme_ids") List<Long> awemeIds, Continuation<? super FeedItemListResponse> continuation);

    @GET("/tiktok/v1/snail/feed/item/")
    Object getPostItem(@Query("aweme_id") long awemeId, @Query("comment_insert_id") long commentInsertId, Continuation<? super PostItemResponse> continuation);

    @GET("/unification/privacy/item/delete/v1")
    Object deletePostItem(@Query("aweme_id") long awemeId, @Query("delete_type") int deleteType, Continuation<? super BaseResponse2> continuation);

    final class DefaultImpls {
        /**
         * Supplies the default for deleteType: bit 2 of mask replaces it with 0, and any non-null
         * handler throws.
         */
        public static Object deletePostItem$default(FeedRequestApi api, long awemeId, int deleteType, Continuation continuation, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePostItem");
            }

            return api.deletePostItem(awemeId, (mask & 2) != 0 ? 0 : deleteType, continuation);
        }
    }
}
