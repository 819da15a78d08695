package permissionhandler;

import android.content.Context;
import android.content.Intent;

/**
 * A permission that is granted on a settings screen rather than in the system dialog: which one,
 * and the screen to open for it.
 */
public interface PermissionHandler {
    String getPermission();

    Intent createSettingsIntent(Context context);
}
