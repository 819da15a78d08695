package theme;

import com.bytedance.snail.R;

/** Theme attributes that the views read from their context's theme. */
public final class ThemeAttrs {
    /** The drawable behind the status bar (the AndroidX layouts' statusBarBackground attribute). */
    public static final int statusBarBackground = R.attr.statusBarBackground;

    private ThemeAttrs() {
    }
}
