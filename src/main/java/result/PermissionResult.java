package result;

/**
 * The outcome of asking for one runtime permission.
 */
public final class PermissionResult {
    private final String permission;
    private final PermissionStatus status;

    public PermissionResult(String permission, PermissionStatus status) {
        this.permission = permission;
        this.status = status;
    }

    public String getPermission() {
        return permission;
    }

    public PermissionStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PermissionResult(permission=" + permission + ", status=" + status + ')';
    }

    /**
     * Granted; refused for good (the system no longer asks); or refused this time only.
     */
    public enum PermissionStatus {
        GRANTED,
        DENIED_PERMANENT,
        THIS_OPERATION_NOT_PERMITTED
    }
}
