// Stand-in for the XBridge SDK's web socket tasks (an outside hybrid-bridge SDK): the sockets pages opened
// (x.connectSocket), by task id, each an OkHttp web socket; what happens to one goes to its page as events:
// "x.socketStatusChanged" (socketTaskID, status "connected", "closed" or "failed", and the failure's message) and
// "x.socketDataReceived" (socketTaskID, data, dataType "string").
package socketbridge;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.BridgeDefinition;
import bridge.json.JsonBridgeParams;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class SocketTasks {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private SocketTasks() {
    }

    /** Opens a socket to the url (with the header values) and returns its task id; its events go to the page's listener. */
    static String connect(String url, Map<String, Object> header, BridgeDefinition.EventListener page) {
        String id = "socket_" + ids.incrementAndGet();
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            request.header(entry.getKey(), String.valueOf(entry.getValue()));
        }
        sockets.put(id, client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                send(page, "x.socketStatusChanged", id, "status", "connected");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                send(page, "x.socketDataReceived", id, "data", text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                sockets.remove(id);
                send(page, "x.socketStatusChanged", id, "status", "closed");
            }

            @Override
            public void onFailure(WebSocket socket, Throwable failure, Response response) {
                sockets.remove(id);
                send(page, "x.socketStatusChanged", id, "status", "failed", "message", String.valueOf(failure.getMessage()));
            }
        }));
        return id;
    }

    /** The open socket of the task, or null. */
    static WebSocket get(String id) {
        return id == null ? null : sockets.get(id);
    }

    private static void send(BridgeDefinition.EventListener page, String event, String id, String... values) {
        if (page == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject().put("socketTaskID", id);
            for (int i = 0; i + 1 < values.length; i += 2) {
                params.put(values[i], values[i + 1]);
            }
            if (event.equals("x.socketDataReceived")) {
                params.put("dataType", "string");
            }
            main.post(() -> page.onEvent(event, new JsonBridgeParams(params)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
