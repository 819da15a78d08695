// Stand-in for the push SDK's channel handler interface (outside SDK): what the SDK asks of each push
// channel (callbacks, settings, start/stop, the app-icon badge, a delivered intent).
package pushbase;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import pushcore.BadgeCallback;

public interface PushHandler {
    void registerCallback(PushCallbackResult pushCallbackResult);

    void updateSettings(Context context, Map<String, String> param);

    void start(Context context);

    void handleBadge(Context context, BadgeCallback callback);

    void stop();

    void handleIntent(Intent intent);

    /** Where a channel reports what it received. */
    interface PushCallbackResult {
    }
}
