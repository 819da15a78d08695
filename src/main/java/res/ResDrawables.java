package res;

import com.bytedance.snail.R;

/** Drawables of the profile pages. */
public final class ResDrawables {
    /** The camera badge shown on an empty avatar on the edit-profile page. */
    public static final int editBadgeIcon = R.drawable.edit_avatar_badge;

    private ResDrawables() {
    }
}
