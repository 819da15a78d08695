/*
 * Declares per-id conversation operations for coroutine callers. It mirrors
 * ConversationDataSource, but its fetch and observe methods suspend instead of returning RxJava
 * types.
 */
package app.chat.repository;

import com.bytedance.im.core.model.Conversation;

import kotlin.coroutines.Continuation;

import im.client2.ConversationApi;

/**
 * 挂起式会话数据源接口
 */
public interface SuspendConversationDataSource {
    /**
     * 获取会话API实例
     */
    ConversationApi getConversation(String conversationId);

    /**
     * Each of these three takes the caller's continuation. Per the Kotlin convention, the returned
     * Object is either the Conversation or the suspension marker.
     */
    Object fetchConversation(String conversationId, Continuation<? super Conversation> continuation);

    Object observeConversation(String conversationId, Continuation<? super Conversation> continuation);

    Object observeConversationChanges(String conversationId, Continuation<? super Conversation> continuation);

    /**
     * 删除会话
     */
    void deleteConversation(String conversationId);

    /**
     * 检查是否包含该会话
     */
    boolean containsConversation(String conversationId);

}
