package editres;

import com.bytedance.snail.R;

/** Ids of the views that the editres screens look up (R.id). */
public final class IdRes {
    /* Tag keys that UgcEditFragment sets on the edit page's views (its tag_* ids), read here under these names. */
    public static final int text_sticker_anchor_view = R.id.tag_root;
    public static final int text_sticker_edit_view = R.id.text_sticker_edit_view;
    public static final int text_sticker_preview_container = R.id.tag_text_sticker_edit;

    private IdRes() {
    }
}
