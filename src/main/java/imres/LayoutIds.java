package imres;

import com.bytedance.snail.R;

/** Layouts of the IM chat screens. */
public final class LayoutIds {
    /** The banner of a group one can no longer chat in (GroupChatBlockBanner). */
    public static final int groupBlockBanner = R.layout.group_block_banner;
    /** The suggested stickers' "see more" tile (MoreStickersViewHolder). */
    public static final int suggested_sticker_seemore = R.layout.suggested_sticker_seemore;

    private LayoutIds() {
    }
}
