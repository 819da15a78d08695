// Stand-in for the long-connection SDK's connection info: the kind, state and channel of a connection,
// its URL and the error it ended with (null when none).
package ws.connection;

public class ConnectionInfo {
    private final int connectionType;
    private final int connectionState;
    private final int channelType;
    private final String url;
    private final WsError error;

    public ConnectionInfo(int connectionType, int connectionState, int channelType, String url, WsError error) {
        this.connectionType = connectionType;
        this.connectionState = connectionState;
        this.channelType = channelType;
        this.url = url;
        this.error = error;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getUrl() {
        return url;
    }

    public WsError getError() {
        return error;
    }
}
