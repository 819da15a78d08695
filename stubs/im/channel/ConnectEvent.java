// Stand-in for the IM websocket channel SDK's connection event: the state the channel moved to.
package im.channel;

import request.ConnectionState;

public class ConnectEvent {
    public ConnectionState connectionState;

    public ConnectEvent(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }
}
