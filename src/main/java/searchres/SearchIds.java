package searchres;

import com.bytedance.snail.R;

/** The search page's view ids by the names its code gives them (R.id.<name>). */
public final class SearchIds {
    private SearchIds() {
    }

    public static final int search_bar = R.id.search_bar;
    public static final int search_page_back_arrow = R.id.search_page_back_arrow;
}
