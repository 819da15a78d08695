package app.resources;

import com.bytedance.snail.R;

/** Ids of the views that the app.resources screens look up (R.id). */
public final class Ids {
    public static final int avatar = R.id.avatar;
    public static final int contentContainer = R.id.contentContainer;
    public static final int emojiButtonSlot = R.id.emojiButtonSlot;
    public static final int reactionContainer = R.id.reactionContainer;

    private Ids() {
    }
}
