package im.util;

/** Who a message's user is, against the signed-in user. */
public final class ImUserUtils {
    private ImUserUtils() {
    }

    /** The uid is the signed-in user's. */
    public static boolean isSelf(long uid) {
        return uid == AccountUtil.getCurrentUidLong();
    }
}
