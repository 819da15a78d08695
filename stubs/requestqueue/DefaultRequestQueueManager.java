// Stand-in for the IM SDK's request queue (the requests other than message commands that it sends to
// the messaging server, an outside host): none is sent here, so a response or an error ack finds no
// queued request; each is logged and dropped.
package requestqueue;

import com.bytedance.im.core.model.ResponseCallback;
import com.bytedance.im.core.proto.Response;

import im.core.client.ImClientCore;

public class DefaultRequestQueueManager implements RequestQueueManager {
    private final ImClientCore client;

    public DefaultRequestQueueManager(ImClientCore client) {
        this.client = client;
    }

    @Override
    public void dispatch(Response response, ResponseCallback callback) {
        client.getLogger().info("RequestQueue", "no queued request for cmd " + (response == null ? null : response.cmd));
    }

    @Override
    public void handleFailedAck(long sequenceId) {
        client.getLogger().info("RequestQueue", "no queued request for failed ack " + sequenceId);
    }
}
