/*
 * Abstract base for timeline entries. It holds the previous/next links that ItemLinker rewrites,
 * plus a background layout state, a left/top position, a visibility flag, a dirty flag and an
 * optional ready callback. Diff identity, contents and payload all go through
 * PlayableItem.Defaults, so two entries count as the same item when their stable ids match.
 */
package app.base;

import app.feed.callbacks.OneArgFunction;

import kotlin.Unit;

import diff.DiffItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineItem implements PlayableItem {
    /**
     * Null until set; ItemLinker may point a link at this item itself to mean there is no visible
     * neighbour on that side.
     */
    private TimelineItem previous;
    private TimelineItem next;

    private LayoutState bgLayoutState;

    private int left;
    private int top;
    private boolean visible;

    private boolean dirty;

    private OneArgFunction<? super Boolean, Unit> readyCallback;

    public final TimelineItem getPrevious() {
        return previous;
    }

    public final void setPrevious(TimelineItem timelineItem) {
        previous = timelineItem;
    }

    public final TimelineItem getNext() {
        return next;
    }

    public final void setNext(TimelineItem timelineItem) {
        next = timelineItem;
    }

    public final void setBgLayoutState(LayoutState bgLayoutState) {
        Intrinsics.checkNotNullParameter(bgLayoutState, "<set-?>");
        this.bgLayoutState = bgLayoutState;
    }

    public final LayoutState getBgLayoutState() {
        return this.bgLayoutState;
    }

    public final int getLeft() {
        return left;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final int getTop() {
        return top;
    }

    /**
     * This method is not final, so a subclass may report visibility without the stored field,
     * which only a constructor sets.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * The stored function accepts Boolean or a supertype, so narrowing it to Boolean changes only
     * the static type, and calling it with a Boolean still works.
     */
    public final OneArgFunction<Boolean, Unit> getReadyCallback() {
        return (OneArgFunction<Boolean, Unit>) readyCallback;
    }

    public final void setReadyCallback(OneArgFunction<? super Boolean, Unit> function) {
        readyCallback = function;
    }

    @Override
    public long getItemId() {
        return Defaults.getStableId(this);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Defaults.areContentsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return Defaults.getChangePayload(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return Defaults.areItemsTheSame(this, other);
    }

    public TimelineItem(TimelineItem previous, TimelineItem next, LayoutState bgImageViewLayoutState, int left, int top, boolean visible, boolean dirty) {
        Intrinsics.checkNotNullParameter(bgImageViewLayoutState, "bgImageViewLayoutState");
        this.previous = previous;
        this.next = next;
        this.bgLayoutState = bgImageViewLayoutState;
        this.left = left;
        this.top = top;
        this.visible = visible;
        this.dirty = dirty;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TimelineItem(TimelineItem previous, TimelineItem next, LayoutState layoutState, int left, int top, boolean visible, boolean dirty, int mask, DefaultConstructorMarker marker) {
        // The bits map in order: 1 previous, 2 next, 4 layout state, 8 left, 16 top, 32 visible,
        // 64 dirty. Links default to null, the layout state to NOT_READY, the numbers to 0 and the
        // flags to false.
        this(
                (mask & 1) != 0 ? null : previous,
                (mask & 2) != 0 ? null : next,
                (mask & 4) != 0 ? LayoutState.NOT_READY : layoutState,
                (mask & 8) != 0 ? 0 : left,
                (mask & 16) != 0 ? 0 : top,
                (mask & 32) != 0 ? false : visible,
                (mask & 64) != 0 ? false : dirty);
    }

    public TimelineItem() {
        // 127 sets all seven bits, so every argument is replaced, including the null layout state,
        // which becomes NOT_READY before the main constructor's null check.
        this(null, null, null, 0, 0, false, false, 127, null);
    }

    public enum LayoutState {
        NOT_READY,
        READY,
        LEAVE
    }
}
