// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it saves a message of a conversation (a stranger's or not) in the client's message store.
package im.center;

import com.bytedance.im.core.model.Message2;

import im.callback.Listener;
import im.core.client.ImClientCore;

public class MessageSaver {
    private final ImClientCore client;
    private final Listener<Message2> callback;

    public MessageSaver(ImClientCore client, boolean isStranger, Listener<Message2> callback) {
        this.client = client;
        this.callback = callback;
    }

    public void save(Message2 message, boolean markWriteIndex) {
        client.getServices().getMessageStore().update(message, callback);
    }
}
