package userstatus;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/** A user's status as the inbox's analytics report it. */
public final class UserStatusUtils {
    private UserStatusUtils() {
    }

    /** 1 when the user has an account on this app, else 0. */
    public static int isAppInstalled(IMUser user) {
        return user.isSnailAccount() ? 1 : 0;
    }

    /** The user's follow status as the contact store keeps it. */
    public static int followStatus(IMUser user) {
        return user.getFollowStatus();
    }
}
