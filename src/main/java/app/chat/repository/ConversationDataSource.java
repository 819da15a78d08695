/*
 * Declares per-id conversation operations in RxJava types: get an API handle, observe or fetch a
 * Conversation, delete it, and test whether it is present.
 */
package app.chat.repository;

import com.bytedance.im.core.model.Conversation;

import im.client2.ConversationApi;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * 会话数据源接口
 */
public interface ConversationDataSource {
    /**
     * 创建会话API实例
     */
    ConversationApi create(String conversationId);

    /**
     * ConversationRepositoryImpl.ensureConversation falls back to fetchConversation when this
     * Maybe completes without a value.
     */
    Maybe<Conversation> observeConversationChanges(String conversationId);

    Maybe<Conversation> observeConversation(String conversationId);

    Single<Conversation> fetchConversation(String conversationId);

    /**
     * 删除会话
     */
    void deleteConversation(String conversationId);

    /**
     * 检查是否包含该会话
     */
    boolean containsConversation(String conversationId);
}
