package app.ralrirel;

import com.bytedance.snail.R;

/**
 * The view tag under which a page's root view carries its PageInfo.
 */
public final class PageTagKeys {
    private PageTagKeys() {
    }

    public static int getTagKey() {
        return R.id.btm_page_info;
    }

    public static int getPageInfoTag() {
        return R.id.btm_page_info;
    }
}
