/*
 * Declares a cache of conversations filled per scene, with lookup by id, a full reset, and
 * clearing that takes a reset flag and a scene.
 */
package com.ss.android.ugc.aweme.im.service;

import com.bytedance.im.core.model.Conversation;

import java.util.List;

public interface IConversationBizCacheService {

    void cacheConversations(List<Conversation> convList, String scene);

    Conversation getConversation(String id);

    void reset();

    void clearCache(boolean reset, String scene);

    public static final class DefaultImpls {
        // Applies Kotlin default arguments selected by the bit mask.
        public static void clearCache(
                final IConversationBizCacheService conversationBizCacheService,
                final boolean reset,
                final String scene,
                final int mask,
                final Object obj) {
            // A non-null obj marks a super call, which these default-argument helpers cannot
            // handle.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: clearCache");
            }
            // Bit 2 swaps the given scene for an empty string, so mask 2 behaves like
            // clearCache(reset, ""); bit 1 is not checked, so reset always passes through as
            // given.
            conversationBizCacheService.clearCache(
                    reset, (mask & 2) != 0 ? "" : scene);
        }
    }
}
