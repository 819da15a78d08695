package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import permissionhandler.PermissionHandler;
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

    /** Whether the app may manage all files (API 30+), or else write external storage. */
    public boolean hasManageStorage(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Opens the settings screen where the user can grant permission: the special screen of a
     * permission that has one (PermissionRegistry), else the app's details page.
     */
    public void openSettings(Activity activity, String permission) {
        PermissionHandler handler = PermissionRegistry.INSTANCE.getHandler(permission);
        Intent intent = handler != null ? handler.createSettingsIntent(activity) : null;
        if (intent == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
