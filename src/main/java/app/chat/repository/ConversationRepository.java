package app.chat.repository;

import com.bytedance.im.core.model.Conversation;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * 会话数据仓库接口，封装所有会话相关操作
 */
public interface ConversationRepository {
    /**
     * 获取会话
     */
    Maybe<Conversation> getConversationFlow(String conversationId);

    /**
     * 确保会话可用；临时会话会重新获取
     */
    Single<Conversation> ensureConversation(String conversationId);

    /**
     * 检查是否包含该会话
     */
    boolean containsConversation(String conversationId);

    /**
     * 观察会话状态
     *
     * @param conversationId 目标会话ID
     * @return 会话状态流
     */
    Observable<ConversationEvent> observeConversationState(String conversationId);

}
