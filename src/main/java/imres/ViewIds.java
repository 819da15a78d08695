package imres;

import com.bytedance.snail.R;

/** Ids of the views that the imres screens look up (R.id). */
public final class ViewIds {
    public static final int QUOTED_AREA_CONTAINER = R.id.QUOTED_AREA_CONTAINER;
    public static final int emojiPanelTag = R.id.emojiPanelTag;
    public static final int more_stickers = R.id.more_stickers;
    public static final int sticker_badge = R.id.sticker_badge;
    public static final int suggested_sticker = R.id.suggested_sticker;

    private ViewIds() {
    }
}
