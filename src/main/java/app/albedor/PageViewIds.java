package app.albedor;

import com.bytedance.snail.R;

/**
 * Id keys for the page view and the root page header and footer.
 */
public final class PageViewIds {
    public static final int pageViewId = R.id.page_view_id;
    public static final int pageHeaderId = R.id.root_page_header;
    public static final int pageFooterId = R.id.root_page_footer;
    /** A list row's tag holding its parent list's hash (the selection sheets tag their rows with it). */
    public static final int parentHashKey = R.id.parent_hash_tag;
}
