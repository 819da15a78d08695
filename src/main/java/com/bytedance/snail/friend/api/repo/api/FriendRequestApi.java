/*
 * Declares a Retrofit GET call, in Kotlin suspend form, that fetches a page of friend requests. It
 * passes a page size, a clear_unread_count flag and two cursors as query parameters.
 * FriendRequestApiDefaults overwrites the arguments whose mask bits are set and then forwards the
 * call.
 */
package com.bytedance.snail.friend.api.repo.api;

import retrofit2.http.GET;

import response.FriendRequestListResponse;

import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface FriendRequestApi {
  @GET("/tiktok/v1/snail/relation/apply/list")
  Object requestFriendRequestList(@Query("apply_count") final int applyCount,
      @Query("clear_unread_count") final boolean clearUnreadCount, @Query("max_cursor") final long
      maxCursor, @Query("min_cursor") final long minCursor,
      final Continuation<? super FriendRequestListResponse> completion);

  // Default-argument bridge: each set bit in mask selects the default for that parameter.
  final class FriendRequestApiDefaults {
  /**
   * Bits 0 to 3 map to applyCount (20), clearUnreadCount (true), maxCursor (0) and minCursor (0).
   * Mask 0b1111 sends 20, true, 0 and 0, while mask 0 forwards the caller's values unchanged. A
   * non-null marker throws before any argument is touched.
   */
  public static Object requestFriendRequestList(FriendRequestApi friendRequestApi, int applyCount, boolean clearUnreadCount, long maxCursor, long minCursor, Continuation completion, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestFriendRequestList");
      }
      if((mask & 0b1) != 0) { 
        applyCount = 20;
      }
      if((mask & 0b10) != 0) { 
        clearUnreadCount = true;
      }
      if((mask & 0b100) != 0) { 
        maxCursor = 0L;
      }
      if((mask & 0b1000) != 0) { 
        minCursor = 0L;
      }
      return friendRequestApi.requestFriendRequestList(applyCount, clearUnreadCount, maxCursor,
          minCursor, completion);
    }
  }
}
