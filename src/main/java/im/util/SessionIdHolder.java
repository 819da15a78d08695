package im.util;

/** The signed-in user's ids as the IM session uses them. */
public final class SessionIdHolder {
    private SessionIdHolder() {
    }

    /** The signed-in user's uid as a number, -1 without one. */
    public static long getCurrentUserId() {
        return AccountUtil.getCurrentUidLong();
    }

    /**
     * Whether the session list keys its pages by the session id (a changed setting then detaches
     * every page instead of emptying it). Off unless the experiment turns it on.
     */
    public static boolean isEnabled() {
        return false;
    }
}
