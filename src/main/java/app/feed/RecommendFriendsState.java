/*
 * Holds the UI state of a recommended-friends fragment as a value: an isEmpty flag, a friend list
 * position string and a clear-all event wrapper. New states are made through copy, which builds a
 * new instance. equals and hashCode compare all three fields.
 */
package app.feed;

import assem.vm.EventWrapper;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendFriendsState implements AssemFragmentState {
    private EventWrapper<? extends Object> clearAllEvent;
    private String friendListPosition;
    private final boolean isEmpty;

    /**
     * Mask 7 selects every default: isEmpty true, an empty position, and a new EventWrapper
     * holding null.
     */
    public RecommendFriendsState() {
        this(false, null, null, 7, null);
    }

    /**
     * Each set bit in i keeps the current value instead of the argument: 1 for isEmpty, 2 for
     * friendListPosition, 4 for clearAllEvent. Example: i = 6 with z false gives a copy with
     * isEmpty false and the other two fields unchanged.
     */
    public static RecommendFriendsState copy$default(RecommendFriendsState recommendFriendsState, boolean z, String str, EventWrapper eventWrapper, int i, Object obj) {
        if ((i & 1) != 0) {
            z = recommendFriendsState.isEmpty;
        }
        if ((i & 2) != 0) {
            str = recommendFriendsState.friendListPosition;
        }
        if ((i & 4) != 0) {
            eventWrapper = recommendFriendsState.clearAllEvent;
        }
        return recommendFriendsState.copy(z, str, eventWrapper);
    }

    /**
     * Both reference arguments must be non-null; the checks throw otherwise.
     */
    public final RecommendFriendsState copy(boolean z, String str, EventWrapper<? extends Object> eventWrapper) {
        Intrinsics.checkNotNullParameter(str, "friendListPosition");
        Intrinsics.checkNotNullParameter(eventWrapper, "clearAllEvent");
        return new RecommendFriendsState(z, str, eventWrapper);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendFriendsState)) {
            return false;
        }
        RecommendFriendsState recommendFriendsState = (RecommendFriendsState) obj;
        if (this.isEmpty != recommendFriendsState.isEmpty) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.friendListPosition, (Object) recommendFriendsState.friendListPosition)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.clearAllEvent, (Object) recommendFriendsState.clearAllEvent);
    }

    @Override
    public int hashCode() {
        // Maps the flag to 1 or 0 before the usual combination with a multiplier of 31.
        int r0 = this.isEmpty ? 1 : 0;
        if (r0 != 0) {
            r0 = 1;
        }
        return (((r0 * 31) + this.friendListPosition.hashCode()) * 31) + this.clearAllEvent.hashCode();
    }

    @Override
    public String toString() {
        return "RecommendFriendsState(isEmpty=" + this.isEmpty + ", friendListPosition=" + this.friendListPosition + ", clearAllEvent=" + this.clearAllEvent + ')';
    }

    public RecommendFriendsState(boolean z, String str, EventWrapper<? extends Object> eventWrapper) {
        Intrinsics.checkNotNullParameter(str, "friendListPosition");
        Intrinsics.checkNotNullParameter(eventWrapper, "clearAllEvent");
        this.isEmpty = z;
        this.friendListPosition = str;
        this.clearAllEvent = eventWrapper;
    }

    public RecommendFriendsState(boolean z, String str, EventWrapper eventWrapper, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i replaces the matching argument with its default, so only the unset
        // positions take the passed values.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? new EventWrapper(null) : eventWrapper);
    }

    /**
     * Casts the stored wildcard-typed wrapper to EventWrapper<Object> for callers.
     */
    public final EventWrapper<Object> getClearAllEvent() {
        return (EventWrapper<Object>) this.clearAllEvent;
    }

    public final String getFriendListPosition() {
        return this.friendListPosition;
    }
}
