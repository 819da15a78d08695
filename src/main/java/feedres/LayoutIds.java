package feedres;

import com.bytedance.snail.R;

/** Layouts of the moments feed's rows (FeedCell, CommentCell, CommentShowAllButtonCell). */
public final class LayoutIds {
    public static final int feedCommentItem = R.layout.feed_comment_item;
    public static final int feedCommentShowAllButtonItem = R.layout.feed_comment_show_all_button_item;
    /** A moment (FeedCell). */
    public static final int feed_item = R.layout.feed_item;

    private LayoutIds() {
    }
}
