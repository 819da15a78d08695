package intercept;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Looks at every intent just before it is started. A plain context (not an activity, nor a fragment
 * that starts through its activity) starts it in a new task, which the platform requires there.
 */
public final class IntentInterceptor {
    private IntentInterceptor() {
    }

    public static void intercept(Intent intent, Object caller) {
        if (intent == null) {
            return;
        }
        if (caller instanceof Context && !(caller instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
