/*
 * Immutable state for the friends-feed empty view: a refresh event carrying a Long and a display
 * flag carrying a Boolean, each wrapped in an EventWrapper. The no-argument constructor yields the
 * defaults, copy and copy$default derive new states, and equals and hashCode compare both fields.
 */
package app.feed.friends;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

import assem.vm.EventWrapper;

public final class FeedEmptyState implements AssemFragmentState {
    private final EventWrapper<Long> refreshEvent;
    private final EventWrapper<Boolean> displayState;

    public FeedEmptyState(EventWrapper<Long> refreshEvent, EventWrapper<Boolean> displayState) {
        // Null arguments are rejected here, so both fields are non-null afterwards. That is why
        // hashCode can call hashCode on them without checks.
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        Intrinsics.checkNotNullParameter(displayState, "displayState");
        this.refreshEvent = refreshEvent;
        this.displayState = displayState;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FeedEmptyState(EventWrapper refreshEvent, EventWrapper displayState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new EventWrapper(Long.valueOf(0L)) : refreshEvent,
                (mask & 2) != 0 ? new EventWrapper(Boolean.FALSE) : displayState);
    }

    public final EventWrapper<Long> getRefreshEvent() {
        return refreshEvent;
    }

    public final EventWrapper<Boolean> getDisplayState() {
        return displayState;
    }

    public FeedEmptyState() {
        // Mask 3 sets both bits, so this yields EventWrapper(0L) and EventWrapper(FALSE), and the
        // two null arguments are never read.
        this(null, null, 3, null);
    }

    /**
     * Here a set bit keeps the field of state instead of the passed value. For example, mask 2
     * with a new refreshEvent gives a copy holding that event and the old displayState.
     */
    public static FeedEmptyState copy$default(FeedEmptyState state, EventWrapper refreshEvent, EventWrapper displayState, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.refreshEvent : refreshEvent, (mask & 2) != 0 ? state.displayState : displayState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedEmptyState)) {
            return false;
        }
        FeedEmptyState state = (FeedEmptyState) other;
        if (!Intrinsics.areEqual(refreshEvent, state.refreshEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayState, state.displayState)) {
            return false;
        }
        return true;
    }

    public final FeedEmptyState copy(EventWrapper<Long> refreshEvent, EventWrapper<Boolean> displayState) {
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        Intrinsics.checkNotNullParameter(displayState, "displayState");
        return new FeedEmptyState(refreshEvent, displayState);
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1 and 2 give 1*31+2 = 33. Field order matters, so swapping the two
        // hashes gives 2*31+1 = 63.
        return refreshEvent.hashCode() * 31 + displayState.hashCode();
    }

    @Override
    public String toString() {
        return "FeedEmptyState(refreshEvent=" + refreshEvent + ", displayState=" + displayState + ")";
    }
}
