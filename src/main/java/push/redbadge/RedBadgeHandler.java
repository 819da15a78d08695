/*
 * Implements the push handler interface only for badge handling. handleBadge checks the network
 * and, if it is allowed, requests the badge on a thread pool, passing the callback through. Every
 * other method is empty.
 */
package push.redbadge;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import pushbase.PushHandler;
import pushbase.ThreadPool;
import pushutil.NetworkUtils;
import pushcore.BadgeCallback;

public class RedBadgeHandler implements PushHandler {

    @Override
    public void registerCallback(PushHandler.PushCallbackResult pushCallbackResult) {

    }

    @Override
    public void updateSettings(Context context, Map<String, String> param) {

    }

    @Override
    public void start(Context context) {

    }

    @Override
    public void handleBadge(Context context, final BadgeCallback callback) {

        // When the network is restricted or unavailable, nothing runs and the callback is never
        // invoked.
        if (!NetworkUtils.isRestricted(context)) {
            if (NetworkUtils.isAvailable(context)) {

                // Only errors thrown while submitting the task are caught here, not those raised
                // later inside requestBadge on the pool thread.
                try {
                    ThreadPool.getInstance().execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    RedBadgeRequest.requestBadge(callback);
                                }
                            }
                    );

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
