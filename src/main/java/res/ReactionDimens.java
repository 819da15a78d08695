package res;

import com.bytedance.snail.R;

/** Sizes in the reaction row under a message. */
public final class ReactionDimens {
    /** The size of a sticker reaction's image. */
    public static final int iconSize = R.dimen.selvirio_reaction_size;

    private ReactionDimens() {
    }
}
