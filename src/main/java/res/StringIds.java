package res;

import com.bytedance.snail.R;

/**
 * String resource ids of the feed.
 */
public final class StringIds {
    public static final int snail_removed = R.string.snail_removed;

    private StringIds() {
    }
}
