/*
 * Declares the IM client for one business: conversation creation, lookup, loading, deletion, read
 * marking, member queries, message sending and observer registration. Callers get an instance
 * through companion.forBusiness, which returns the client that ImRegistry holds for that
 * BusinessID. DefaultImpls supplies the listener default for deleteConversation when a call omits
 * it.
 */
package im.client2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationObserver;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageSendResult;
import com.bytedance.im.core.model.ConversationQueryPage;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.SortType;

import app.conversation.ConversationQuery;
import unread.UnreadCountCalculator;
import oo.ImRegistry;
import im.callback.ExtendedListener;
import im.callback.Listener;
import im.callback.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public interface ImClient {
    /**
     * Shared Companion, so forBusiness is reached as ImClient.companion.forBusiness(...) without
     * an instance.
     */
    Companion companion = Companion.INSTANCE;

    /**
     * Takes the app's observer.ConversationObserver, unlike setObserver and removeObserver, which
     * take the core library type; each add must be undone with the remove of the matching type.
     */
    void addMessageCallback(observer.ConversationObserver callback);

    void createConversation(
            String uid,
            boolean openPanel,
            boolean clearBack,
            Listener<String> listener
    );

    void createGroup(
            int tag,
            List<String> members,
            Map<String, String> properties,
            String conversationId,
            String extra,
            ExtendedListener<Conversation> listener
    );

    void deleteConversation(
            String conversationId,
            Listener<String> callback
    );

    Conversation findConversation(String conversationId);

    Conversation getConversation(String conversationId);

    void getConversationList(Listener<List<Conversation>> listener);

    Conversation getConversationLocal(Long conversationId);

    ConversationQueryPage getUnreadInfo(long index, int direction, ConversationQuery query);

    boolean hasLocalMessage(long index, int direction, ConversationQuery query);

    void loadConversation(
            String conversationId,
            Listener<Conversation> listener
    );

    void loadConversationByType(
            int type,
            String conversationId,
            Listener<Conversation> listener
    );

    void markConversationsRead(List<String> conversationIds);

    void fetchConversation(
            int beforeIndex,
            String conversationId,
            long afterIndex,
            int beforeMessageIndex,
            Listener<Conversation> listener
    );

    void queryMembers(
            int id,
            long level,
            SortType sortType,
            GroupRole[] exclude,
            GroupRole groupRole,
            Boolean admin,
            ListenerAdapter<List<Conversation>> listener
    );

    void registerListener(UnreadCountCalculator listener);

    void removeConversation(String conversationId);

    void removeConversationObject(Conversation conversation);

    void removeConversations(List<String> conversationIds);

    void removeMessageCallback(observer.ConversationObserver callback);

    void removeObserver(ConversationObserver observer);

    void saveConversation( Conversation conversation);

    void sendMessages(
            List<? extends Message2> messages,
            String conversationId,
            Listener<List<MessageSendResult>> listener
    );

    void setObserver(ConversationObserver observer);

    void syncConversation(String conversationId, Listener<Conversation> listener);

    final class Companion {
        static final Companion INSTANCE = new Companion();

		/**
		 * A null bizId fails here; nothing is cached, so each call returns whatever the registry
		 * currently holds for bizId.
		 */
		public final ImClient forBusiness(BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getImClient();
        }

		private Companion() {
        }
    }

    final class DefaultImpls {
        /**
         * Call form with a mask of omitted arguments: bit 1 stands for conversationId and bit 2
         * for listener, so mask 2 deletes with a null listener and no callback.
         */
        public static void deleteConversation(
                ImClient receiver,
                String conversationId,
                Listener<String> listener,
                int mask,
                Object marker
        ) {
            // Any non-null marker is rejected with UnsupportedOperationException; callers pass
            // null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteConversation");
            } else {
                if ((mask & 2) != 0) {
                    listener = null;
                }
                receiver.deleteConversation(conversationId, listener);
            }
        }
    }


}
