// Stand-in for the XBridge SDK's own x.connectSocket method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: opens a web socket to the page's "url" (with its "header") and answers its
// "socketTaskID"; the socket's status and data reach the page as events (socketbridge.SocketTasks).
package socketbridge;

import java.util.Collections;

import app.socket.ConnectSocketFunction;
import bridge.BridgeDefinition;
import bridge.BridgeType;
import bridge.params.RequestParams2;
import bridge.params.SocketTaskParams;

public final class SocketConnectMethod extends ConnectSocketFunction {

    @Override
    public void handleRequest(RequestParams2 params, ConnectSocketCallback callback, BridgeType type) {
        String id;
        try {
            id = SocketTasks.connect(params.getUrl(), params.getHeader() == null ? Collections.emptyMap() : params.getHeader().getData(),
                    getService(BridgeDefinition.EventListener.class));
        } catch (IllegalArgumentException e) {
            callback.onFailure(-3, "not a socket url: " + params.getUrl());
            return;
        }
        SocketTaskParams result = new SocketTaskParams();
        result.setSocketTaskID(id);
        ConnectSocketCallback.Defaults.onSuccess(callback, result, null, 2, null);
    }
}
