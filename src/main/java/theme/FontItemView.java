package theme;

import com.bytedance.snail.R;

/** Icons that the theme code names: the like (heart) icon, tinted by its user. */
public final class FontItemView {
    public static final int likeIcon = R.drawable.feed_like_icon;

    private FontItemView() {
    }
}
