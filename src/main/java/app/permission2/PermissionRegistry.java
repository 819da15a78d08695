/*
 * Maps a permission string to its handler, in a process-wide table filled once when the class is
 * initialized. Lookups return null or false for unregistered permissions. The table stays empty
 * when PermissionUtils reports handlers disabled.
 */
package app.permission2;

import java.util.HashMap;

import handler.AllFilesAccessPermissionHandler;
import handler.OverlayPermissionHandler;
import handler.WriteSettingsPermissionHandler;
import handler.InstallPackagesPermissionHandler;
import permissionhandler.PermissionHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRegistry {
    public static final PermissionRegistry INSTANCE = new PermissionRegistry();
    private static final HashMap<String, PermissionHandler> handlers = new HashMap<>();

    private PermissionRegistry() {
    }

    private static final void register(PermissionHandler permissionHandler) {
        // Keyed by the handler's own getPermission value; a second handler with the same key
        // replaces the first.
        handlers.put(permissionHandler.getPermission(), permissionHandler);
    }

    public final PermissionHandler getHandler(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return handlers.get(permission);
    }

    public final boolean hasHandler(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return handlers.containsKey(permission);
    }

    static {
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
        // Checked only once, at class initialization; a later change does not register the
        // handlers.
        if (permissionUtils.isHandlerEnabled()) {
            register(new OverlayPermissionHandler());
            register(new WriteSettingsPermissionHandler());
            register(new InstallPackagesPermissionHandler());
            register(new AllFilesAccessPermissionHandler());
        }
    }
}
