package ws.log;

import android.util.Log;

/** The long-connection (WebSocket) layer's log: each line under its tag, at debug level. */
public final class WsLogger {
    private WsLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
