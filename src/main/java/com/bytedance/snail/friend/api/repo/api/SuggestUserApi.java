/*
 * Declares a Retrofit GET call, in Kotlin suspend form, that requests suggested users with a count
 * query parameter, plus a bridge that can default that count.
 */
package com.bytedance.snail.friend.api.repo.api;

import retrofit2.http.GET;

import response.SuggestUserListResponse;

import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface SuggestUserApi {
  @GET("/tiktok/v1/snail/relation/recommend/list")
  Object requestSuggestUserList(@Query("count") final int count,
      final Continuation<? super SuggestUserListResponse> completion);

  // Default-argument bridge: a set bit in mask selects the default for that parameter.
  final class SuggestUserApiDefaults {
  public static Object requestSuggestUserList(SuggestUserApi suggestUserApi, int count,
      Continuation completion, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSuggestUserList");
      }
      // Bit 0 replaces count with 0, so a defaulted call sends count=0 whatever value the caller
      // passed.
      if((mask & 0b1) != 0) { 
        count = 0;
      }
      return suggestUserApi.requestSuggestUserList(count, completion);
    }
  }
}
