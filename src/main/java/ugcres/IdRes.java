package ugcres;

import com.bytedance.snail.R;

/** Ids of the views that the ugcres screens look up (R.id). */
public final class IdRes {
    /* Tag keys that UgcEditFragment sets on the edit page's views (its tag_* ids), read here under these names. */
    public static final int panel_editor_frame = R.id.tag_text_sticker_edit;
    public static final int panel_preview_image = R.id.tag_preview;
    public static final int preview_fallback_image = R.id.tag_preview_container;
    public static final int tag_input_view = R.id.tag_input_view;
    public static final int tag_preview = R.id.tag_preview;
    public static final int tag_preview_container = R.id.tag_preview_container;
    public static final int tag_root = R.id.tag_root;
    public static final int tag_text_sticker_edit = R.id.tag_text_sticker_edit;

    private IdRes() {
    }
}
