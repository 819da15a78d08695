package ugc.res;

import com.bytedance.snail.R;

/** Ids of the views that the ugc.res screens look up (R.id). */
public final class IdRes {
    /* Tag keys that UgcEditFragment sets on the edit page's views (its tag_* ids), read here under these names. */
    public static final int previewContainer = R.id.tag_text_sticker_edit;

    private IdRes() {
    }
}
