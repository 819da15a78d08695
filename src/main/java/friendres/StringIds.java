package friendres;

import com.bytedance.snail.R;

/**
 * String resource ids of the friends page's tab titles and its friend requests list.
 */
public final class StringIds {
    public static final int yourFriendsTitle = R.string.your_friends_title;
    public static final int addFriendsTitle = R.string.add_friends_title;
    /** The friend requests list's empty state. */
    public static final int friendRequestsEmptyBody = R.string.friendRequests_empty_body;

    private StringIds() {
    }
}
