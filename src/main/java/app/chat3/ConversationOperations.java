/*
 * Contract for message work on a conversation: clearing and removing conversations, syncing and
 * preloading message lists, author-supporter handling for a conversation, and building or loading
 * message lists asynchronously. loadMessages is a Kotlin suspend function seen from Java, so it
 * takes a Continuation and returns Object. buildMessageFlow returns an RxJava Maybe.
 */
package app.chat3;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.LoadState;

import kotlin.coroutines.Continuation;

import java.util.List;

import messagelist.LoadTrigger;

import io.reactivex.Maybe;

public interface ConversationOperations {
    void applyAuthorSupporter(Conversation conversation);

    Maybe<List<Message2>> buildMessageFlow(List<? extends Message2> list);

    void clearConversation(String str);

    Object loadMessages(List<? extends Message2> list, Continuation<? super LoadState<? extends List<? extends Message2>>> continuation);

    void preloadMessages(String str, List<? extends Message2> list, LoadTrigger loadTrigger);

    void removeConversation(String str);

    void updateMessages(String str, List<? extends Message2> list);
}
