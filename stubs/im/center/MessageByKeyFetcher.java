// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it fetches messages by their keys (conversation, short id, server message id). No server here:
// answered with an error.
package im.center;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageKey;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.List;

public class MessageByKeyFetcher {
    private final Listener<List<Message2>> listener;

    public MessageByKeyFetcher(ImClientCore client, Listener<List<Message2>> listener) {
        this.listener = listener;
    }

    public void query(List<MessageKey> keys) {
        listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
