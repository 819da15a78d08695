package badges;

import app.drawable.BadgeBuilder;
import app.resources.ColorAttrs;
import app.resources.IconTokens;

/**
 * The chat input's emoji button icons: the emoji face, the sticker (while stickers come first,
 * StickerReverse), and the keyboard while the emoji panel is open (a tap goes back to typing).
 */
public final class StickerBadges {
    private StickerBadges() {
    }

    public static BadgeBuilder normalBadge() {
        return badge(IconTokens.emojiIcon);
    }

    public static BadgeBuilder reverseBadge() {
        return badge(IconTokens.stickerIcon);
    }

    public static BadgeBuilder chatBadge() {
        return badge(IconTokens.keyboardIcon);
    }

    private static BadgeBuilder badge(int resId) {
        BadgeBuilder badge = new BadgeBuilder();
        badge.setResId(resId);
        badge.setColorRes(ColorAttrs.emojiIconColor);
        return badge;
    }
}
