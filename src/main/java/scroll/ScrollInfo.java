package scroll;

/**
 * A request to scroll a list to an item: position and offset, smoothly or not (with the scroll config "duration"),
 * to the screen's centre or not, and why (actionType).
 */
public final class ScrollInfo {
    private final int position;
    private final int offset;
    private final boolean smooth;
    private final boolean scrollToCenter;
    private final ScrollConfig duration;
    private final CommentActionType actionType;

    public ScrollInfo(int position, int offset, boolean smooth, boolean scrollToCenter, ScrollConfig duration, CommentActionType actionType) {
        this.position = position;
        this.offset = offset;
        this.smooth = smooth;
        this.scrollToCenter = scrollToCenter;
        this.duration = duration;
        this.actionType = actionType;
    }

    public final int getPosition() {
        return position;
    }

    public final int getOffset() {
        return offset;
    }

    public final boolean isSmooth() {
        return smooth;
    }

    public final boolean isScrollToCenter() {
        return scrollToCenter;
    }

    public final ScrollConfig getDuration() {
        return duration;
    }

    public final CommentActionType getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "ScrollInfo(position=" + position + ", offset=" + offset + ", smooth=" + smooth + ", scrollToCenter=" + scrollToCenter
                + ", duration=" + duration + ", actionType=" + actionType + ")";
    }
}
