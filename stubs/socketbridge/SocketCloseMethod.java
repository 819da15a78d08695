// Stand-in for the XBridge SDK's own x.closeSocket method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: closes the page's open socket ("socketTaskID").
package socketbridge;

import okhttp3.WebSocket;

import app.socket.CloseSocketFunction;
import bridge.BridgeType;
import bridge.params.ContainerParams;
import result.SuccessResult;

public final class SocketCloseMethod extends CloseSocketFunction {

    @Override
    public void handleRequest(ContainerParams params, SocketCallback callback, BridgeType type) {
        WebSocket socket = SocketTasks.get(params.getSocketTaskID());
        if (socket == null) {
            callback.onFailure(0, "no open socket: " + params.getSocketTaskID());
        } else {
            socket.close(1000, null);
            callback.onSuccess(new SuccessResult(), "");
        }
    }
}
