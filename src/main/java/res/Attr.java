package res;

import com.bytedance.snail.R;

/** Theme attributes by the names the code gives them. */
public final class Attr {
    /** The theme's style for count badges (ui.badge.BadgeFactory). */
    public static final int BADGE_STYLE = R.attr.textBadgeStyle;

    private Attr() {
    }
}
