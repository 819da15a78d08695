/*
 * Contract for testing direct messages against risky keywords, recording messages, refreshing and
 * registering listeners. getKeywords is a suspend function seen from Java: it takes a Continuation
 * and returns Object.
 */
package com.ss.android.ugc.aweme.im.chatlist.api.service;

import com.bytedance.im.core.model.Message2;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface IDMRiskyKeywordsService {

    public static interface Listener {

    }

    void addListener(Listener listener);

    boolean isRisky(Message2 dmMsg);

    void recordMessage(Message2 dmMsg);

    void refresh();

    Object getKeywords(Continuation<? super List<String>> continuation);
}
