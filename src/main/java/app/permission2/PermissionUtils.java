package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import permissionstore.PermissionCache;

/**
 * Where a runtime permission stands for the app.
 */
public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    public static final PermissionUtils instance = INSTANCE;

    private PermissionUtils() {
    }

    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /**
     * Refused before and the system no longer explains it: asking again shows no dialog.
     */
    public boolean isDeniedPermanently(Activity activity, String permission) {
        PermissionCache.instance.init(activity);
        return !isGranted(activity, permission) && PermissionCache.instance.isDenied(permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** A permission granted on a settings screen (it has a handler) rather than in the dialog. */
    public boolean isRationaleRequired(String permission) {
        return PermissionRegistry.INSTANCE.hasHandler(permission);
    }

    /** Whether the settings-screen handlers are registered. */
    public boolean isHandlerEnabled() {
        return true;
    }
}
