package broadcast;

/**
 * Tells the platform's own broadcast actions (the android.* namespace, which only the system sends)
 * from the app's and other apps' actions.
 */
public final class SystemBroadcasts {
    private SystemBroadcasts() {
    }

    public static boolean isSystemAction(String action) {
        return action != null && action.startsWith("android.");
    }
}
