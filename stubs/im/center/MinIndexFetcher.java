// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it fetches the members' min indexes of a conversation from the server. No server here: answered with an error.
package im.center;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.ParticipantMinIndex;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.List;

public class MinIndexFetcher {
    private final Listener<List<ParticipantMinIndex>> listener;

    public MinIndexFetcher(ImClientCore client, Listener<List<ParticipantMinIndex>> listener) {
        this.listener = listener;
    }

    public void fetch(String conversationId) {
        listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
