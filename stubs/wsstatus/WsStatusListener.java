// Stand-in for the IM websocket channel SDK's status listener: told of each connection change.
package wsstatus;

import im.channel.ConnectEvent;

import org.json.JSONObject;

public interface WsStatusListener {
    void onConnectEvent(ConnectEvent connectEvent, JSONObject connections);
}
