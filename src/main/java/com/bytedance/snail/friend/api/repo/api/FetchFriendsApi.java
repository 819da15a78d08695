/*
 * Declares two Retrofit GET calls in Kotlin suspend form, each with a trailing Continuation and an
 * Object result. One pages through friend user ids using a count and two cursors, and the other
 * fetches user records for a list of ids. FetchFriendsApiDefaults fills in the defaulted paging
 * arguments from a bit mask, then forwards the call to an instance.
 */
package com.bytedance.snail.friend.api.repo.api;

import retrofit2.http.GET;

import response.FriendUidListResponse;
import response.UserMultiResponse;

import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FetchFriendsApi {
  @GET("/tiktok/v1/snail/relation/friend/list")
  Object fetchAllFriendsUid(@Query("count") final int count, @Query("max_cursor") final long maxCursor,
      @Query("min_cursor") final long minCursor,
      final Continuation<? super FriendUidListResponse> completion);

  /**
   * Retrofit sends each element of userIds as a separate user_ids query parameter.
   */
  @GET("/tiktok/v1/snail/user/multi/")
  Object fetchFriends(@Query("user_ids") final List<String> userIds, @Query("source") final int source,
      final Continuation<? super UserMultiResponse> completion);

  // Default-argument bridge: each set bit in mask selects the default for that parameter.
  final class FetchFriendsApiDefaults {
  public static Object fetchAllFriendsUid(FetchFriendsApi fetchFriendsApi, int count, long maxCursor, long minCursor, Continuation completion, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAllFriendsUid");
      }
      // Bits 0, 1 and 2 select count, maxCursor and minCursor. For example, mask 0b101 sends count
      // 1000 and minCursor 0 but keeps the caller's maxCursor.
      if((mask & 0b1) != 0) { 
        count = 1000;
      }
      if((mask & 0b10) != 0) { 
        maxCursor = 0L;
      }
      if((mask & 0b100) != 0) { 
        minCursor = 0L;
      }
      return fetchFriendsApi.fetchAllFriendsUid(count, maxCursor, minCursor, completion);
    }
  }
}
