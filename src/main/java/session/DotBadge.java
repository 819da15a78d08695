package session;

import app.im.session2.ConversationExtra;

/** A chat list row's unread badge drawn as a plain dot without a number (the "yellow_dot" red dot type). */
public class DotBadge extends ConversationExtra {
    /** The colour resource the badge is drawn in; 0 for the list's default badge colour. */
    private final int color;

    public DotBadge(int unreadCount) {
        this(unreadCount, 0);
    }

    public DotBadge(int unreadCount, int color) {
        super(unreadCount);
        this.color = color;
    }

    /** The default-argument form: bit 2 of mask leaves color at the default. */
    public DotBadge(int unreadCount, int color, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(unreadCount, (mask & 2) != 0 ? 0 : color);
    }

    public final int getColor() {
        return color;
    }
}
