/*
 * An immutable value that pairs a quoted message's UI state with its story-reaction UI state, as
 * one DiffItem. Equality and hashing cover both fields, so two items match only when both states
 * match. QuotedAreaViewHolder reads one from a chat item's skeleton state and checks its quoted
 * state for content.
 */
package chat.storyreaction.quoted;

import diff.DiffItem;

import quote.QuotedItemUIState;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteAreaItem implements DiffItem {
    private final QuotedItemUIState quotedItemUIState;

    private final StoryReactionUiState storyReactionUIState;

    public QuoteAreaItem(QuotedItemUIState quotedItemUIState, StoryReactionUiState storyReactionUIState) {
        Intrinsics.checkNotNullParameter(quotedItemUIState, "quotedItemUIState");
        // Both fields are rejected if null, so hashCode can call them without null checks.
        Intrinsics.checkNotNullParameter(storyReactionUIState, "storyReactionUIState");
        this.quotedItemUIState = quotedItemUIState;
        this.storyReactionUIState = storyReactionUIState;
    }

    public final QuotedItemUIState getQuotedItemUIState() {
        return this.quotedItemUIState;
    }

    public final StoryReactionUiState getStoryReactionUIState() {
        return this.storyReactionUIState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteAreaItem)) {
            return false;
        }
        QuoteAreaItem quoteAreaItem = (QuoteAreaItem) obj;
        return Intrinsics.areEqual(this.quotedItemUIState, quoteAreaItem.quotedItemUIState) && Intrinsics.areEqual(this.storyReactionUIState, quoteAreaItem.storyReactionUIState);
    }

    public int hashCode() {
        // Standard 31-multiplier combination: for quoted hash q and reaction hash r, the result is
        // q*31 + r.
        return (this.quotedItemUIState.hashCode() * 31) + this.storyReactionUIState.hashCode();
    }

    public String toString() {
        return "QuoteAreaItem(quotedItemUIState=" + this.quotedItemUIState + ", storyReactionUIState=" + this.storyReactionUIState + ")";
    }
}
