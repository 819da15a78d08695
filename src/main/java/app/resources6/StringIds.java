package app.resources6;

import com.bytedance.snail.R;

/** Strings of the push notifications (R.string). */
public final class StringIds {
    /** A push without a title shows the app's name. */
    public static final int defaultTitle = R.string.app_name;

    private StringIds() {
    }
}
