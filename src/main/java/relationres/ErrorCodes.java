package relationres;

import com.bytedance.snail.R;

/** The texts of relation buttons and the messages of failed relation changes. */
public final class ErrorCodes {
    /** Accepting a friend request failed. */
    public static final int acceptFailed = R.string.relation_accept_failed;

    public static final int addBtn = R.string.relation_add;
    public static final int requestedBtn = R.string.relation_requested;
    public static final int acceptBtn = R.string.relation_accept;
    public static final int messageBtn = R.string.relation_message;
    /** Already friends, in the onboarding's list. */
    public static final int messageOnboarding = R.string.relation_friends;
    public static final int unblockBtn = R.string.relation_unblock;
    /** Add on a profile (opens the friend request sheet). */
    public static final int profilePopupCta = R.string.relation_add_friend;

    private ErrorCodes() {
    }
}
