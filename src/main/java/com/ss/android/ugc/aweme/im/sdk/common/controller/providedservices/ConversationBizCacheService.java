/*
 * Caches conversations in memory, grouped by a caller-chosen biz key, with each group an LRU cache
 * keyed by conversation id. Callers fill groups with cacheConversations or putConversation and
 * read with getConversation, which searches every group. reset, on its first call, attaches the
 * cache to outside events: a login-state listener that can clear all groups, and an IM observer
 * that replaces updated conversations and drops deleted ones. Before reset runs, entries change
 * only through direct calls. The group map is built lazily and shared by every method.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import androidx.collection.LruCache;

import im.client2.ImClient;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.IConversationBizCacheService;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import service.locator.ServiceLocator;

import im.util.IMLog;

import observer.ConversationObserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ServiceImpl
public final class ConversationBizCacheService implements IConversationBizCacheService {
    public static final Companion Companion = new Companion(null);
    /**
     * ConversationMapFactory creates the map on the first getBizCaches call. Kotlin's lazy with no
     * mode argument synchronizes that step, so all callers share one map.
     */
    private final Lazy bizCaches$delegate = LazyKt.lazy(ConversationMapFactory.INSTANCE);
    /**
     * Set on the first reset, so later calls to reset skip registering the listeners again.
     */
    private boolean initialized;

    public ConversationBizCacheService() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridges that let the anonymous observer created in reset reach the private
     * getBizCaches and findBizKey.
     */
    public static final ConcurrentHashMap access$getBizCaches(ConversationBizCacheService service) {
        return service.getBizCaches();
    }

    public static final String access$findBizKey(ConversationBizCacheService service, Conversation conversation) {
        return service.findBizKey(conversation);
    }

    private final ConcurrentHashMap<String, LruCache<String, Conversation>> getBizCaches() {
        return (ConcurrentHashMap) this.bizCaches$delegate.getValue();
    }

    @Override
    public void reset() {
        // Only the first call registers anything. reset does not clear existing entries; it only
        // hooks up the listeners.
        if (!this.initialized) {
            this.initialized = true;
            ConversationBizCacheService service = this;
            // The login-state listener forwards every event to refreshOnAccountEvent, which
            // decides whether to clear.
            ServiceLocator.instance().get(AccountApi.class).addLoginStateListener(
                    (event, success, extra, user) -> refreshOnAccountEvent(service, event, success, extra, user));
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).addMessageCallback(new ConversationObserver() {
                // Callbacks other than onUpdateConversation and onDeleteConversation fall through
                // to ConversationObserver.DefaultImpls and keep the interface's default behaviour.
                @Override
                public void onCreateConversation(Conversation conversation) {
                    ConversationObserver.DefaultImpls.onCreateConversation(this, conversation);
                }

                @Override
                public int getSortOrder() {
                    return ConversationObserver.DefaultImpls.getSortOrder(this);
                }

                @Override
                public void onMemberIdsChanged(String conversationId, int type, List<Long> memberIds) {
                    ConversationObserver.DefaultImpls.onMemberIdsChanged(this, conversationId, type, memberIds);
                }

                @Override
                public void onConversationsChanged(Map<String, Conversation> conversations) {
                    ConversationObserver.DefaultImpls.onConversationsChanged(this, conversations);
                }

                @Override
                public void onMembersLoaded(List<Member> members) {
                    ConversationObserver.DefaultImpls.onMembersLoaded(this, members);
                }

                @Override
                public void onLeaveConversation(Conversation conversation) {
                    ConversationObserver.DefaultImpls.onLeaveConversation(this, conversation);
                }

                @Override
                public void onMembersChanged(String conversationId, List<Member> members) {
                    ConversationObserver.DefaultImpls.onMembersChanged(this, conversationId, members);
                }

                @Override
                public void onConversationSettingChanged(Conversation conversation) {
                    ConversationObserver.DefaultImpls.onConversationSettingChanged(this, conversation);
                }

                @Override
                public void onConversationStatusChanged(String conversationId, int status) {
                    ConversationObserver.DefaultImpls.onConversationStatusChanged(this, conversationId, status);
                }

                @Override
                public void onUpdateConversation(Conversation conversation, int type) {
                    if (conversation == null) {
                        return;
                    }
                    // Only conversations already cached under some biz key are refreshed.
                    CharSequence bizKey = access$findBizKey(ConversationBizCacheService.this, conversation);
                    // findBizKey stops at the first cache that holds the id, so when several biz
                    // caches hold it only that one gets the new object. type is not read.
                    if (bizKey.length() > 0) {
                        IMLog.info("ConversationBizCacheServiceImpl", "onUpdateConversation");
                        LruCache<String, Conversation> cache = (LruCache<String, Conversation>) access$getBizCaches(ConversationBizCacheService.this).get(bizKey);
                        if (cache != null) {
                            cache.put(conversation.getConversationId(), conversation);
                        }
                    }
                }

                @Override
                public void onDeleteConversation(Conversation conversation) {
                    // The id is checked for null because LruCache.remove rejects a null key.
                    // Deletion then reaches every biz cache.
                    if (conversation != null) {
                        String conversationId = conversation.getConversationId();
                        if (conversationId != null) {
                            IMLog.info("ConversationBizCacheServiceImpl", "onDeleteConversation");
                            removeConversation(conversationId);
                        }
                    }
                }
            });
        }
    }

    private static final void refreshOnAccountEvent(ConversationBizCacheService service, int event, boolean success, int extra, User user) {
        // Account events 2 and 3 invalidate every cached conversation.
        if (success && (event == 2 || event == 3)) {
            // Clears through the interface's DefaultImpls.clearCache with force true and mask 2,
            // leaving bizKey to the interface default.
            IConversationBizCacheService.DefaultImpls.clearCache(service, true, null, 2, null);
        }
    }

    @Override
    public void cacheConversations(List<Conversation> conversationList, String bizKey) {
        // An empty bizKey stores nothing. Null elements are skipped, and each other conversation
        // goes through putConversation. Example: ([a, null, b], "x") leaves a and b in cache "x".
        if (bizKey.length() != 0) {
            ensureBizCache(bizKey);
            for (Conversation conversation : conversationList) {
                if (conversation != null) {
                    putConversation(conversation, bizKey);
                }
            }
        }
    }

    public void putConversation(Conversation conversation, String bizKey) {
        // The cache is created first, so the get below finds it even for a new key.
        if (bizKey.length() != 0) {
            ensureBizCache(bizKey);
            LruCache<String, Conversation> cache = getBizCaches().get(bizKey);
            if (cache != null) {
                cache.put(conversation.getConversationId(), conversation);
            }
        }
    }

    /**
     * Synchronized so the check and the put cannot interleave across threads and let one thread
     * replace a cache another has already filled; the ConcurrentHashMap alone does not make the
     * pair atomic.
     */
    private final synchronized void ensureBizCache(String bizKey) {
        if (getBizCaches().get(bizKey) == null) {
            // Each group holds at most 500 conversations. With LruCache's default size of one per
            // entry, adding a 501st evicts the least recently used entry.
            getBizCaches().put(bizKey, new LruCache<>(500));
        }
    }

    @Override
    public Conversation getConversation(String conversationId) {
        // When several biz caches hold the conversation, the last one iterated wins.
        Object result = null;
        // Returns null when no cache holds the id. Each hit goes through LruCache.get, which also
        // marks the entry as recently used.
        for (Map.Entry<String, LruCache<String, Conversation>> entry : getBizCaches().entrySet()) {
            if (entry.getValue().get(conversationId) != null) {
                result = entry.getValue().get(conversationId);
            }
        }
        return (Conversation) result;
    }

    public void removeConversation(String conversationId) {
        // Removes the id from every biz cache, not only the first one that holds it.
        for (Map.Entry<String, LruCache<String, Conversation>> entry : getBizCaches().entrySet()) {
            entry.getValue().remove(conversationId);
        }
    }

    @Override
    public void clearCache(boolean force, String bizKey) {
        // An empty bizKey evicts every biz cache. Otherwise only the named one is touched,
        // and an unknown key is ignored. force is not read.
        if (bizKey.length() == 0) {
            // evictAll empties each cache but leaves it registered under its key, so later puts
            // reuse it.
            for (Map.Entry<String, LruCache<String, Conversation>> entry : getBizCaches().entrySet()) {
                entry.getValue().evictAll();
            }
            return;
        }
        LruCache<String, Conversation> cache = getBizCaches().get(bizKey);
        if (cache != null) {
            cache.evictAll();
        }
    }

    private final String findBizKey(Conversation conversation) {
        // Returns "" when no cache holds the id. The get here also refreshes a matched entry's
        // recency, delaying its eviction.
        for (Map.Entry<String, LruCache<String, Conversation>> entry : getBizCaches().entrySet()) {
            if (entry.getValue().get(conversation.getConversationId()) != null) {
                return entry.getKey();
            }
        }
        return "";
    }
}
