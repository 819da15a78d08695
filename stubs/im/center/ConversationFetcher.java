// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it fetches a conversation. Without a server it answers from the client's conversation store (in
// memory, else the local database); a conversation the store does not hold is an error.
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationStore;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import im.callback.Listener;
import im.core.client.ImClientCore;

public class ConversationFetcher {
    private final ImClientCore client;
    private final Listener<Conversation> callback;

    public ConversationFetcher(ImClientCore client, Listener<Conversation> callback) {
        this.client = client;
        this.callback = callback;
    }

    public void fetch(String conversationId, boolean markAsRead, Object extra) {
        answer(conversationId);
    }

    public void fetchSync(String conversationId, boolean checkLastMessage, Object extra) {
        answer(conversationId);
    }

    public void loadCategory(String conversationId, UserSetConversationCategory category) {
        answer(conversationId);
    }

    private void answer(String conversationId) {
        if (callback == null) {
            return;
        }
        ConversationStore store = client.getServices().getConversationStore();
        Conversation conversation = store.getConversation(conversationId);
        if (conversation == null) {
            conversation = store.loadConversation(conversationId);
        }
        if (conversation != null) {
            callback.onItem(conversation);
        } else {
            callback.onStatus(IMError.newBuilder().code(-1).message("no conversation " + conversationId).build());
        }
    }
}
