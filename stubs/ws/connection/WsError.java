// Stand-in for the long-connection SDK's connection error: its code and message, the socket state it
// happened in, and the network layer's detail (null when none).
package ws.connection;

public class WsError {
    private final int errorCode;
    private final String errorMsg;
    private final int wsState;
    private final NetDetail netDetail;

    public WsError(int errorCode, String errorMsg, int wsState, NetDetail netDetail) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.wsState = wsState;
        this.netDetail = netDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getWsState() {
        return wsState;
    }

    public NetDetail getNetDetail() {
        return netDetail;
    }
}
