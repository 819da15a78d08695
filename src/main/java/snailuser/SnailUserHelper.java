package snailuser;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/**
 * Event-parameter values for a chat partner, as the block/unblock events report them.
 */
public final class SnailUserHelper {
    private SnailUserHelper() {}

    /** The follow relation with the user, as its number. */
    public static String getFollowStatus(IMUser user) {
        return String.valueOf(user.getFollowStatus());
    }

    /** "1" when the user is on the Snail app, else "0". */
    public static String getAppInstalledFlag(IMUser user) {
        return user.isSnailAccount() ? "1" : "0";
    }
}
