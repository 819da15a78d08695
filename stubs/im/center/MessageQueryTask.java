// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it fetches a conversation's message bodies by their index entries. No server here: answered with an error.
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageIDIndexEntry;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.List;

public class MessageQueryTask {
    private final Listener<List<MessageBody>> callback;

    public MessageQueryTask(ImClientCore client, Conversation conversation, Listener<List<MessageBody>> callback) {
        this.callback = callback;
    }

    public void query(List<MessageIDIndexEntry> entries) {
        callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
