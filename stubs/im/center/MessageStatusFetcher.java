// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it asks the server for the current status of a conversation's messages. No server here: answered with an error.
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.List;

public class MessageStatusFetcher {
    private final Listener<List<Message2>> callback;

    public MessageStatusFetcher(ImClientCore client, Conversation conversation, Listener<List<Message2>> callback) {
        this.callback = callback;
    }

    public void fetch(List<Message2> messages) {
        callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
