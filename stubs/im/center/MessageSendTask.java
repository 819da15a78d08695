// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it sends a message body, or completes (and acks) a request, on the server. No server here: a send
// is answered with an error, a completion is only logged.
package im.center;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.SendRequestResult;

import im.callback.Listener;
import im.core.client.ImClientCore;

public class MessageSendTask {
    private final ImClientCore client;
    private final Listener<SendRequestResult> callback;

    public MessageSendTask(ImClientCore client, Listener<SendRequestResult> callback, Boolean immediate) {
        this.client = client;
        this.callback = callback;
    }

    public MessageSendTask(ImClientCore client, Boolean immediate) {
        this(client, null, immediate);
    }

    public void send(String reason, SendRequestResult msg, Boolean immediate) {
        if (callback != null) {
            callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
        }
    }

    public void complete(String reason) {
        client.getLogger().info("MessageSendTask", "complete " + reason);
    }

    public void completeWith(String reason, String ext) {
        client.getLogger().info("MessageSendTask", "complete " + reason + " with " + ext);
    }
}
