package feedpage;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A page of a feed, at its position in the feed (-1 when it has none). */
public abstract class FeedPageBase {
    private final int position;

    /** Default-argument constructor: bit 2 of mask drops the position (-1); the source is not kept. */
    public FeedPageBase(Object source, int position, int mask, DefaultConstructorMarker marker) {
        this.position = (mask & 2) != 0 ? -1 : position;
    }

    public int getPosition() {
        return position;
    }
}
