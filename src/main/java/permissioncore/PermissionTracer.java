package permissioncore;

import app.permission2.PermissionUtilsKt;

/**
 * Marks the steps of a permission request in the power_permission_trace metric.
 */
public final class PermissionTracer {
    private PermissionTracer() {
    }

    public static void trace(int step) {
        PermissionUtilsKt.trace(step);
    }
}
