package res;

import com.bytedance.snail.R;

/** Drawables that the chat's message cells show. */
public final class DrawableIds {
    /** The avatar a member without a user to show gets. */
    public static final int defaultAvatar = R.drawable.default_avatar;

    private DrawableIds() {
    }
}
