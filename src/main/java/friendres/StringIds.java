package friendres;

import com.bytedance.snail.R;

/**
 * String resource ids of the friends page's tab titles.
 */
public final class StringIds {
    public static final int yourFriendsTitle = R.string.your_friends_title;
    public static final int addFriendsTitle = R.string.add_friends_title;

    private StringIds() {
    }
}
