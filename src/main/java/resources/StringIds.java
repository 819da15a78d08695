package resources;

import com.bytedance.snail.R;

/** String ids the IM screens and services name (R.string); each caller adds the ones it reads. */
public final class StringIds {
    /** The text that goes with sharing a story: one's own, and another's. */
    public static final int shareTextVisible = R.string.im_story_share_text_self;
    public static final int shareTextNotVisible = R.string.im_story_share_text_other;

    private StringIds() {
    }
}
