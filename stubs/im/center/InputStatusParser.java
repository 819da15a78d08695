// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// the handler of a pushed input-status notify. No server pushes here, so it only logs what it was handed.
package im.center;

import im.core.client.ImClientCore;
import packet.ImPacket;

public class InputStatusParser extends CommandHandler {
    public InputStatusParser(ImClientCore client) {
        super(client);
    }

    @Override
    public void handle(ImPacket packet) {
        clientContext.getLogger().info("InputStatusParser", "packet " + packet);
    }
}
