// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it deletes a conversation's messages, or creates a conversation, on the server. No server here: a
// delete is only logged, a create is answered with an error.
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;

import im.callback.Listener;
import im.core.client.ImClientCore;

public class ConversationChangeTask {
    private final ImClientCore client;
    private final Listener<Conversation> callback;

    public ConversationChangeTask(ImClientCore client) {
        this(client, null);
    }

    public ConversationChangeTask(ImClientCore client, Listener<Conversation> callback) {
        this.client = client;
        this.callback = callback;
    }

    public void delete(String conversationId) {
        client.getLogger().info("ConversationChangeTask", "delete " + conversationId);
    }

    public void create(int inboxType, String conversationId, long shortId, int type, long createTime, boolean notify) {
        if (callback != null) {
            callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
        }
    }
}
