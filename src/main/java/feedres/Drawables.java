package feedres;

import com.bytedance.snail.R;

/** Icons of the feed's views: the separator between a comment's owner and the name it replies to. */
public final class Drawables {
    public static final int separator = R.drawable.feed_nickname_separator;

    private Drawables() {
    }
}
