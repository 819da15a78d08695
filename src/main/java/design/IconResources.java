package design;

import com.bytedance.snail.R;

/** Badge icons of quoted media: AVATAR_ICON marks masked media, BUBBLE_ICON a playable video. */
public final class IconResources {
    public static final int AVATAR_ICON = R.drawable.quote_badge_masked;
    public static final int BUBBLE_ICON = R.drawable.quote_badge_play;

    private IconResources() {
    }
}
