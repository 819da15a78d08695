package wsreconnect;

/** Helps the out-of-app push channel reconnect its websocket; one shared helper. */
public final class WsReconnectHelper {
    public static final WsReconnectHelper INSTANCE = new WsReconnectHelper();

    private WsReconnectHelper() {
    }

    public WsReconnectHelper getDefault() {
        return this;
    }
}
