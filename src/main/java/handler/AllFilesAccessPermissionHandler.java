/*
 * Names the all-files permission and builds the intent that opens its system settings screen,
 * since the user grants it there and not in a runtime dialog.
 */
package handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permissionhandler.PermissionHandler;

/**
 * Access to all files, granted on the all-files-access screen.
 */
public final class AllFilesAccessPermissionHandler implements PermissionHandler {
    @Override
    public String getPermission() {
        return android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        // The package: URI opens the screen for this app alone.
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
