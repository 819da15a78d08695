/*
 * Names the install-packages permission and builds the intent for the settings screen where the
 * user allows this app as an install source.
 */
package handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permissionhandler.PermissionHandler;

/**
 * Installing packages, granted on the unknown-sources screen.
 */
public final class InstallPackagesPermissionHandler implements PermissionHandler {
    @Override
    public String getPermission() {
        return android.Manifest.permission.REQUEST_INSTALL_PACKAGES;
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        // The package: URI opens the screen for this app alone.
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
    }
}
