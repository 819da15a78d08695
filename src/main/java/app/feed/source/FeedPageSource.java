/*
 * Holds a feed page's position plus an action item and a title builder, all fixed at construction
 * and passed alongside a constant argument set to the base class.
 */
package app.feed.source;

import feedpage.FeedPageBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.builder.ActionItemBase;
import ui.builder.TitleBuilder;

public final class FeedPageSource extends FeedPageBase {
    private final int position;
    private final ActionItemBase source;
    private final TitleBuilder filter;

    // Each set bit of mask makes the matching argument fall back to its default.
    public FeedPageSource(int position, ActionItemBase actionItemBase, TitleBuilder titleBuilder, int mask, DefaultConstructorMarker marker) {
        // With the mask 7 that the no-argument constructor passes, every bit is set, so the page
        // gets position -1 and two null references.
        this((mask & 1) != 0 ? -1 : position, (mask & 2) != 0 ? null : actionItemBase, (mask & 4) != 0 ? null : titleBuilder);
    }

    public FeedPageSource(int position, ActionItemBase actionItemBase, TitleBuilder titleBuilder) {
        super(null, 0, 3, null);
        this.position = position;
        this.source = actionItemBase;
        this.filter = titleBuilder;
    }

    @Override // feedpage.FeedPageBase
    public int getPosition() {
        return this.position;
    }

    public final ActionItemBase getSource() {
        return this.source;
    }

    public FeedPageSource() {
        this(0, null, null, 7, null);
    }
}
