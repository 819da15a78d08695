// Stand-in for the long-connection SDK's network error: the network library's error code and the URL
// it happened on.
package ws.connection;

public class NetError {
    private final int netErrorCode;
    private final String url;

    public NetError(int netErrorCode, String url) {
        this.netErrorCode = netErrorCode;
        this.url = url;
    }

    public int getNetErrorCode() {
        return netErrorCode;
    }

    public String getUrl() {
        return url;
    }
}
