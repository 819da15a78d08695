/*
 * Names the write-settings permission and builds the intent for the settings screen where the user
 * lets this app change system settings.
 */
package handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permissionhandler.PermissionHandler;

/**
 * Changing system settings, granted on the write-settings screen.
 */
public final class WriteSettingsPermissionHandler implements PermissionHandler {
    @Override
    public String getPermission() {
        return android.Manifest.permission.WRITE_SETTINGS;
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        // The package: URI opens the screen for this app alone.
        return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
