// Stand-in for the XBridge SDK's own x.sendSocketData method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: sends the page's "data" (text) on its open socket ("socketTaskID").
package socketbridge;

import okhttp3.WebSocket;

import app.socket.SendSocketDataFunction;
import bridge.BridgeType;
import bridge.params.DataParams;
import result.SuccessResult;

public final class SocketSendMethod extends SendSocketDataFunction {

    @Override
    public void handleRequest(DataParams params, SendSocketDataCallback callback, BridgeType type) {
        WebSocket socket = SocketTasks.get(params.getSocketTaskID());
        if (socket == null) {
            callback.onFailure(0, "no open socket: " + params.getSocketTaskID());
        } else if (!socket.send(params.getData())) {
            callback.onFailure(0, "the socket is closing");
        } else {
            callback.onSuccess(new SuccessResult(), "");
        }
    }
}
