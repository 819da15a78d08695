// Stand-in for the Gecko offline-resource SDK's per-session client (one per access key and session): no Gecko
// server here, so it fetches nothing and holds nothing to free.
package client;

import android.content.Context;

public final class SessionClient {
    public SessionClient(Context context, String accessKey) {
    }

    /** Frees the client; it is not used after this. */
    public void release() {
    }
}
