/*
 * Singleton that forwards conversation cache reads, writes, clears and resets to an
 * IConversationBizCacheService taken from the service locator. It adds non-null checks on the
 * arguments before forwarding.
 */
package app.im.biz;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.service.IConversationBizCacheService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import service.locator.ServiceLocator;

/**
 * IM会话缓存服务
 */
public final class ConversationBizCache implements IConversationBizCacheService {
    public static final ConversationBizCache INSTANCE = new ConversationBizCache();

    /**
     * Looked up once, when the single INSTANCE is built at class initialization, and reused for
     * every later call.
     */
    private final IConversationBizCacheService service = ServiceLocator.instance().get(IConversationBizCacheService.class);

    private ConversationBizCache() {
    }

    @Override
    public Conversation getConversation(String conversationId) {
        // A null id throws before the delegate is reached.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return service.getConversation(conversationId);
    }

    @Override
    public void cacheConversations(List<Conversation> conversationList, String bizKey) {
        Intrinsics.checkNotNullParameter(conversationList, "conversationList");
        Intrinsics.checkNotNullParameter(bizKey, "bizKey");
        service.cacheConversations(conversationList, bizKey);
    }

    @Override
    public void clearCache(boolean flag, String bizKey) {
        // Only bizKey is checked; the boolean flag is passed through unchanged.
        Intrinsics.checkNotNullParameter(bizKey, "bizKey");
        service.clearCache(flag, bizKey);
    }

    @Override
    public void reset() {
        service.reset();
    }
}
