/*
 * A zero-argument function that returns a new, empty ConcurrentHashMap from biz key to LruCache of
 * conversations. ConversationBizCacheService passes the single INSTANCE to a lazy, so one map is
 * built per service on first use.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import androidx.collection.LruCache;

import com.bytedance.im.core.model.Conversation;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConversationMapFactory extends Lambda<ConcurrentHashMap<String, LruCache<String, Conversation>>>
        implements Function0<ConcurrentHashMap<String, LruCache<String, Conversation>>> {
    public static final ConversationMapFactory INSTANCE = new ConversationMapFactory();

    @Override
    public final ConcurrentHashMap<String, LruCache<String, Conversation>> invoke() {
        return new ConcurrentHashMap<>();
    }

    ConversationMapFactory() {
        super(0);
    }
}
