// Stands for the IM SDK's packet handler (what IMHandlerCenter.dispatchCommand attaches to a pushed
// packet, and what a MessageInterceptor returns): it handles the packet's payload.
package im.center;

import im.core.client.ImClientCore;
import packet.ImPacket;

public abstract class EventMaps {
    protected final ImClientCore client;

    protected EventMaps(ImClientCore client) {
        this.client = client;
    }

    public abstract void handle(ImPacket packet);
}
