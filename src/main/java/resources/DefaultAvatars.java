package resources;

import com.bytedance.snail.R;

/** The avatar shown for a user the app does not know. */
public final class DefaultAvatars {
    public static final int placeholder = R.drawable.default_avatar;

    private DefaultAvatars() {
    }
}
