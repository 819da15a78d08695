/*
 * Checks that conversations cached under a business key can be found by conversation id until that
 * key's cache is cleared. It also checks that caching under an empty key stores nothing. Each test
 * builds its own service, so no cached state carries from one test to the next.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.im.core.model.Conversation;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ConversationBizCacheServiceTest {
    /**
     * Builds a bare Conversation that carries only the id that getConversation is later queried
     * with.
     */
    private static Conversation conversation(String id) {
        Conversation c = new Conversation();
        c.setConversationId(id);
        return c;
    }

    @Test
    public void cachedConversationsAreFoundUntilTheirBizCacheIsCleared() {
        ConversationBizCacheService service = new ConversationBizCacheService();
        Conversation a = conversation("a");
        Conversation b = conversation("b");
        // The null element sits beside a under "chat_list"; the test expects the call to go
        // through and a to still be found.
        service.cacheConversations(Arrays.asList(a, null), "chat_list");
        service.cacheConversations(Collections.singletonList(b), "share");
        assertSame(a, service.getConversation("a"));
        assertSame(b, service.getConversation("b"));

        // Clearing "share" removes b but leaves a, so the clear reaches only the entries cached
        // under that key.
        service.clearCache(false, "share");
        assertNull(service.getConversation("b"));
        assertSame(a, service.getConversation("a"));

        // Clearing with an empty key is expected to drop the remaining "chat_list" entry as well.
        service.clearCache(false, "");
        assertNull(service.getConversation("a"));
    }

    @Test
    public void anEmptyBizKeyCachesNothing() {
        ConversationBizCacheService service = new ConversationBizCacheService();
        service.cacheConversations(Collections.singletonList(conversation("c")), "");
        assertNull(service.getConversation("c"));
    }
}
