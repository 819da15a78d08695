package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api;

import b60.h_2;

import keywords.RiskyKeywordsResponse;

import kotlin.coroutines.Continuation;

public interface RiskyKeywordsService {
    /**
     * Relative path. The response comes back through the continuation argument.
     */
    @h_2("im/filter/get_keywords")
    Object getRiskyKeywords(Continuation<? super RiskyKeywordsResponse> continuation);
}
