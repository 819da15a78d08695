// Stand-in for the push SDK's red-badge request (outside SDK; a push-server call): there is no push
// server here, so no badge is asked for and the callback is never told (logged only).
package push.redbadge;

import android.util.Log;

import pushcore.BadgeCallback;

final class RedBadgeRequest {
    private RedBadgeRequest() {
    }

    static void requestBadge(BadgeCallback callback) {
        Log.i("RedBadge", "requestBadge: no push server, no badge");
    }
}
