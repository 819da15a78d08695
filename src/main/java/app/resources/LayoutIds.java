package app.resources;

/** Row layouts of the group detail page by the names the code gives them. */
public final class LayoutIds {
    /** A thin divider row. */
    public static final int dividerCell = R.layout.im_group_detail_divider;
    /** The see-more footer row (its label is seeMoreText). */
    public static final int groupDetailSeeMoreFooter = R.layout.im_group_detail_see_more_footer;

    /** The sticker sheet's entrance card (owner avatar, nickname line, two buttons). */
    public static final int stickerEntranceView = R.layout.im_sticker_entrance_view;

    private LayoutIds() {
    }
}
