package editres;

import com.bytedance.snail.R;

/** Ids of the views that the editres screens look up (R.id). */
public final class IdRes {
    public static final int text_sticker_anchor_view = R.id.text_sticker_anchor_view;
    public static final int text_sticker_edit_view = R.id.text_sticker_edit_view;
    public static final int text_sticker_preview_container = R.id.text_sticker_preview_container;

    private IdRes() {
    }
}
