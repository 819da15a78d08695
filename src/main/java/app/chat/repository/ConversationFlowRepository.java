package app.chat.repository;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.common.model.LoadState;

import kotlin.coroutines.Continuation;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;
import im.conversation.ConversationResult;

import kotlinx.coroutines.flow.Flow;

/**
 * 会话数据仓库接口
 */
public interface ConversationFlowRepository {

    /**
     * 观察会话状态
     * @param conversationId 会话ID
     * @return 会话状态流
     */
    Flow<ConversationEvent> observeConversationState(String conversationId);

    /**
     * 加载会话，结果为ConversationResult
     * @param conversationId 会话ID
     */
    Object loadConversation(String conversationId, Continuation<? super ConversationResult<Conversation>> continuation);

    /**
     * 加载会话，结果为LoadState
     * @param conversationId 会话ID
     */
    Object loadConversationAsync(String conversationId, Continuation<? super LoadState<Conversation>> continuation);

    /**
     * 检查会话是否存在
     * @param conversationId 会话ID
     * @return 会话是否存在
     */
    boolean hasConversation(String conversationId);
}
