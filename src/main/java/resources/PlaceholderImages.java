package resources;

import com.bytedance.snail.R;

/** Drawables shown in place of an image that is not loaded or may not be shown. */
public final class PlaceholderImages {
    /** The avatar of a user (or organizer) whose picture is not shown. */
    public static final int defaultAvatar = R.drawable.default_avatar;

    private PlaceholderImages() {
    }
}
