package layouts;

import com.bytedance.snail.R;

/** Layouts by the names the feed code gives them (constants = R.layout.<name>). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int post_detail_page_footer = R.layout.post_detail_page_footer;
    public static final int feed_comment_item = R.layout.feed_comment_item;
    public static final int feed_comment_show_all_button_item = R.layout.feed_comment_show_all_button_item;
    public static final int feed_item = R.layout.feed_item;
}
