/*
 * Keeps an on/off switch in private SharedPreferences, mirrored in a static cache so that later
 * reads skip storage. The switch decides whether a label is also set as the window decor view's
 * content description. applyContentDescription always stores the label for a later one-time
 * takePendingLabel read, whether the switch is on or off.
 */
package app.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class AsyncBroadcastHelper {

    private static final String PREFS_NAME = "AsyncBroadcastHelper";
    private static final String KEY_ENABLE_ASYNC_BROADCAST = "key_enable_async_broadcast";

    /**
     * Null until the first successful read or any set call with a non-null context. Once filled,
     * isAsyncBroadcastEnabled returns it without touching storage or checking the context.
     */
    private static Boolean cachedAsyncEnabled = null;

    private static volatile String pendingLabel = null;

    public static String takePendingLabel() {
        String label = pendingLabel;
        pendingLabel = null;
        return label;
    }

    public static boolean isAsyncBroadcastEnabled(Context context) {
        Boolean current = cachedAsyncEnabled;
        if (current != null) return current.booleanValue();
        if (context == null) return false;
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            boolean enabled = sp.getBoolean(KEY_ENABLE_ASYNC_BROADCAST, false);
            cachedAsyncEnabled = enabled;
            return enabled;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static void setAsyncBroadcastEnabled(Context context, boolean enabled) {
        if (context == null) return;
        try {
            // The cache is updated before the stored value is compared, so it changes even when
            // storage already matches and no write happens.
            cachedAsyncEnabled = enabled;
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            boolean old = sp.getBoolean(KEY_ENABLE_ASYNC_BROADCAST, false);
            if (old == enabled) return;
            sp.edit().putBoolean(KEY_ENABLE_ASYNC_BROADCAST, enabled).apply();
        } catch (Throwable ignored) {
            // ignore
        }
    }

    /**
     * 记录 label；开关开启时同时将其设置为 decorView 的 contentDescription。
     */
    public static void applyContentDescription(Activity activity, String label) {
        pendingLabel = label;
        if (!isAsyncBroadcastEnabled(activity)) return;
        if (activity == null) return;
        try {
            View decor = activity.getWindow().getDecorView();
            if (decor != null) {
                decor.setContentDescription(label);
            }
        } catch (Throwable ignored) {
            // ignore
        }
    }
}
