/*
 * Retrofit service for searching users. searchUser issues GET /tiktok/v1/snail/search/user with
 * keyword, cursor and count as query parameters. It takes a Continuation, so it runs as a Kotlin
 * suspend call yielding a SearchUserResponse.
 */
package com.bytedance.snail.search.impl.repo.api;

import retrofit2.http.GET;

import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import model.SearchUserResponse;

public interface SearchApi {
  // Applies the default arguments selected by the bit mask.
  final class SearchUserDefaults {
    public static Object searchUser(
        SearchApi thiz, String keyword, int cursor, int count, Continuation c, int mask,
        Object h) {
      if (h != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchUser");
      }
      // Bit 2 resets cursor to 0 and bit 4 sets count to 100. For example, mask 6 with ("a", 5,
      // 20) sends keyword=a, cursor=0 and count=100.
      return thiz.searchUser(keyword, (mask & 2) != 0 ? 0 : cursor, (mask & 4) != 0 ? 100 : count, c);
    }
  }

  /**
   * @param keyword 搜索词
   * @param cursor 初始值为0
   * @param count 每次搜索数目，默认为100
   */
  @GET("/tiktok/v1/snail/search/user")
  Object searchUser(
      @Query("keyword") String keyword,
      @Query("cursor") int cursor,
      @Query("count") int count, Continuation<? super SearchUserResponse> c);
}
