package resources;

import com.bytedance.snail.R;

/** Dimensions of the chat's card rows (zenrelin.ZenreLinViewHolder: its picture's corner radius). */
public final class ResourceDimens {
    public static final int cornerRadius = R.dimen.im_card_corner_radius;

    private ResourceDimens() {
    }
}
