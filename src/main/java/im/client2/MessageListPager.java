/*
 * Pages through one conversation's messages. Listeners observe changes, loadNext and loadPrevious
 * or the suspending fetchMessages and fetchNewer pull more, and hasMore and isLoading report
 * state. companion.forConversation returns the pager from the ImRegistry backend for the given
 * BusinessID, passing on the conversation id and the two flags.
 */
package im.client2;

import android.util.Pair;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import im.callback.Listener;
import observer.MessageObserver;

import kotlin.coroutines.Continuation;
import oo.ImRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface MessageListPager {
    Companion companion = Companion.INSTANCE;

    void addListener(MessageObserver listener);
    void clearMessages();
    void setPageSize(int pageSize);
    Message2 getLastMessage();
    void loadNext();
    void loadPrevious();

    /**
     * The Pair here is android.util.Pair, not kotlin.Pair, and holds two lists of longs.
     */
    void queryRange(Message2 message, boolean upward, Listener<Pair<List<Long>,List<Long>>> listener);

    BusinessID getBusinessId();
    Message2 getOldestMessage();

    void removeListener(MessageObserver listener);

    boolean hasMore();
    List<Message2> getMessages();
    int getMessageCount();

    void reset();

    Object fetchMessages(Continuation<? super List<? extends Message2>> continuation);
    String getConversationId();

    void setMinIndex(long index);

    boolean isLoading();
    Object fetchNewer(Continuation<? super List<? extends Message2>> continuation);
    void stop();
    void start();

    final class Companion {
		static final Companion INSTANCE = new Companion();

        public final MessageListPager forConversation( String conversationId, boolean idNum, boolean isFiltered, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // A null conversationId or bizId fails before the registry is reached.
            return ImRegistry.get(bizId).getMessageListPager(conversationId, idNum, isFiltered);
        }

        private Companion() { }
    }
}
