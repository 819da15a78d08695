/*
 * Names the overlay permission and builds the intent for the settings screen where the user lets
 * this app draw over others.
 */
package handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permissionhandler.PermissionHandler;

/**
 * Drawing over other apps, granted on the overlay settings screen.
 */
public final class OverlayPermissionHandler implements PermissionHandler {
    @Override
    public String getPermission() {
        return android.Manifest.permission.SYSTEM_ALERT_WINDOW;
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        // The package: URI opens the screen for this app alone.
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
