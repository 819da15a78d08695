/*
 * Holds the reaction to show and whether to animate it; QuotedStoryReactionCell reads both fields
 * in onBind, and equality, hashing and the string form use both fields.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import state.UiState;

public final class StoryReactionUiState implements UiState {
    private final FontItemView reaction;
    private final boolean animate;

    public StoryReactionUiState(FontItemView reaction, boolean animate) {
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        this.reaction = reaction;
        this.animate = animate;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces the reaction with FontItemView.None and
     * bit 2 forces animate to false, so the no-arg constructor's mask of 3 yields (None, false).
     */
    public StoryReactionUiState(FontItemView reaction, boolean animate, int mask, DefaultConstructorMarker $constructor_marker) {
        this(
                (mask & 1) != 0 ? FontItemView.None.INSTANCE : reaction,
                (mask & 2) != 0 ? false : animate);
    }

    public final FontItemView getReaction() {
        return this.reaction;
    }

    public final boolean isAnimate() {
        return this.animate;
    }

    public StoryReactionUiState() {
        this(null, false, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryReactionUiState)) {
            return false;
        }
        StoryReactionUiState otherState = (StoryReactionUiState) other;
        if (!Intrinsics.areEqual(this.reaction, otherState.reaction)) {
            return false;
        }
        return this.animate == otherState.animate;
    }

    @Override
    public int hashCode() {
        // Example: two states with equal reactions, one animating and one not, get hashes that
        // differ by exactly 1.
        int result = this.reaction.hashCode() * 31;
        return result + (this.animate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StoryReactionUIState(reaction=" + this.reaction + ", isAnimate=" + this.animate + ')';
    }
}
