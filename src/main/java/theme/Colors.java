package theme;

import com.bytedance.snail.R;

/** Colours of the like button (res/values/part2_colors.xml): liked and not liked. */
public final class Colors {
    public static final int likedColor = R.color.theme_liked;
    public static final int unlikedColor = R.color.theme_unliked;

    private Colors() {
    }
}
