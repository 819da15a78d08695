package momentres;

import com.bytedance.snail.R;

/** Colours of the profile moment list's cells (R.color). */
public final class ResColors {
    public static final int coverPlaceholder = R.color.profile_moment_cover_placeholder;
    public static final int maskBackground = R.color.profile_moment_mask_background;

    private ResColors() {
    }
}
