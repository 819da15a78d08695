package resources;

import com.bytedance.snail.R;

/**
 * View ids the views look up.
 */
public final class Ids {
    public static final int title_tv = R.id.title_tv;
    public static final int detail_icon = R.id.detail_icon;
    public static final int emojiButtonContainer = R.id.emojiButtonContainer;
    /** The group title bar's name (layout group_title_bar) and the mark after it. */
    public static final int name_tv = R.id.first_title;
    public static final int title_extra_view = R.id.title_extra_view;

    /** The select-user list's section heading and its empty-result message. */
    public static final int index = R.id.index;
    public static final int result = R.id.result;
    /** The select-user page's search bar. */
    public static final int search_bar = R.id.search_bar;

    /** The universal popup's frame (layout universal_popup): its full-screen form puts its page here. */
    public static final int container = R.id.container;

    private Ids() {
    }
}
