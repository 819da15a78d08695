package permissionstore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which permissions the user has refused at least once, across launches: after a refusal
 * the system stops showing its rationale only once the refusal is final.
 */
public final class PermissionCache {
    public static final PermissionCache instance = new PermissionCache();

    private SharedPreferences prefs;

    private PermissionCache() {
    }

    public synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("power_permission_cache", Context.MODE_PRIVATE);
        }
    }

    public synchronized void setDenied(String permission, boolean denied) {
        if (prefs != null) {
            prefs.edit().putBoolean(permission, denied).apply();
        }
    }

    public synchronized boolean isDenied(String permission) {
        return prefs != null && prefs.getBoolean(permission, false);
    }
}
