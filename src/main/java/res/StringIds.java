package res;

import com.bytedance.snail.R;

/**
 * String resource ids of the feed.
 */
public final class StringIds {
    public static final int snail_removed = R.string.snail_removed;
    /** "%s is typing..." in a group's title. */
    public static final int chatOneTypingIndicator = R.string.im_group_typing_one;
    /** The notifications settings page's title. */
    public static final int snail_settings_noti_header = R.string.snail_settings_noti_header;

    private StringIds() {
    }
}
