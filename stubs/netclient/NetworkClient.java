// Stand-in for the network library's native probe client: a probe request (url, port) is answered
// through net.rentarex.RequestRunner.complete with the request's id. There is no native network
// engine here, so every probe is answered at once as failed (code -1, no names).
package netclient;

import android.content.Context;

import java.util.Collections;

import net.rentarex.RequestRunner;

public final class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();

    private NetworkClient() {
    }

    public static NetworkClient get(Context context) {
        return INSTANCE;
    }

    public void sendRequest(String url, int port, String requestId) {
        RequestRunner.getInstance().complete(requestId, url, -1, 0, 0, Collections.<String>emptyList(), "no network engine");
    }
}
