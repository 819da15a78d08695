package avatarstyle;

import app.ui.node.BusinessTag;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How an avatar looks for one business (edit, chat, profile...): whether it shows the live ring and,
 * when set, the colour of a ring drawn round it.
 */
public final class AvatarStyle {
    private final BusinessTag business;
    private final boolean isLive;
    private final Integer ringColor;

    public AvatarStyle(BusinessTag business, boolean isLive, Integer ringColor) {
        this.business = business;
        this.isLive = isLive;
        this.ringColor = ringColor;
    }

    /** Kotlin-style defaults: mask 2 = not live, mask 4 = no ring colour. */
    public AvatarStyle(BusinessTag business, boolean isLive, Integer ringColor, int mask, DefaultConstructorMarker marker) {
        this(business, (mask & 2) != 0 ? false : isLive, (mask & 4) != 0 ? null : ringColor);
    }

    public BusinessTag getBusiness() {
        return business;
    }

    public boolean isLive() {
        return isLive;
    }

    public Integer getRingColor() {
        return ringColor;
    }
}
