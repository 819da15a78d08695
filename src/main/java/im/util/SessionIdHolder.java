package im.util;

/** The signed-in user's ids as the IM session uses them. */
public final class SessionIdHolder {
    private SessionIdHolder() {
    }

    /** The signed-in user's uid as a number, -1 without one. */
    public static long getCurrentUserId() {
        return AccountUtil.getCurrentUidLong();
    }
}
