package layouts;

import com.bytedance.snail.R;

/** Layouts by the names the feed code gives them (constants = R.layout.<name>). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int post_detail_page_footer = R.layout.post_detail_page_footer;
}
