/*
 * Retrofit suspend endpoint that fetches risky keywords via GET im/filter/get_keywords, returning
 * a RiskyKeywordsResponse.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api;

import retrofit2.http.GET;

import keywords.RiskyKeywordsResponse;

import kotlin.coroutines.Continuation;

public interface RiskyKeywordsService {
    @GET("im/filter/get_keywords")
    Object getRiskyKeywords(Continuation<? super RiskyKeywordsResponse> continuation);
}
