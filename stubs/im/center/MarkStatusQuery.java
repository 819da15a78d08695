// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it asks the server which of a conversation's messages are marked. No server here: answered with an error.
package im.center;

import com.bytedance.im.core.model.IMError;

import im.callback.Listener;
import im.core.client.ImClientCore;

public final class MarkStatusQuery {
    private MarkStatusQuery() {
    }

    public static void run(ImClientCore client, String conversationId, boolean useSameIndex, boolean deleteDirectly, Listener<String> callback) {
        callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
