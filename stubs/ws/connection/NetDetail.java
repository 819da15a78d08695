// Stand-in for the long-connection SDK's network detail of an error: the network error and the network
// library's version (either may be null).
package ws.connection;

public class NetDetail {
    private final NetError netError;
    private final TtNetVersion ttNetVersion;

    public NetDetail(NetError netError, TtNetVersion ttNetVersion) {
        this.netError = netError;
        this.ttNetVersion = ttNetVersion;
    }

    public NetError getNetError() {
        return netError;
    }

    public TtNetVersion getTtNetVersion() {
        return ttNetVersion;
    }
}
