/*
 * Immutable state for a chat sheet: whether the sheet is expanded, plus two optional one-shot
 * EventWrapper values for going full screen and for dismissing. Equality, hashing and printing
 * cover all three fields. Changes never mutate an instance; copy builds a new one, and
 * copy$default keeps the current value of each field whose mask bit is set.
 */
package app.chat;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import assem.vm.EventWrapper;

import app.subscribe.AssemFragmentState;

public final class QuickChatState implements AssemFragmentState {
    private final boolean isSheetExpanded;

    public final boolean isSheetExpanded() {
        return isSheetExpanded;
    }

    private final EventWrapper<Unit> expandToFullScreen;
    private final EventWrapper<Unit> dismissSheet;

    public QuickChatState(boolean isSheetExpanded, EventWrapper<Unit> expandToFullScreen, EventWrapper<Unit> dismissSheet) {
        this.isSheetExpanded = isSheetExpanded;
        this.expandToFullScreen = expandToFullScreen;
        this.dismissSheet = dismissSheet;
    }

    // Bits of mask select the defaults: collapsed sheet and no pending events.
    public QuickChatState(boolean isSheetExpanded, EventWrapper expandToFullScreen, EventWrapper dismissSheet, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, giving false, the passed expandToFullScreen, and null
        // for dismissSheet.
        this((mask & 1) != 0 ? false : isSheetExpanded, (mask & 2) != 0 ? null : expandToFullScreen, (mask & 4) != 0 ? null : dismissSheet);
    }

    public QuickChatState() {
        this(false, null, null);
    }

    /**
     * The mask works opposite to the masked constructor: a set bit keeps the existing field
     * instead of a default. Example: mask 6 on a state with both events present, called with
     * isSheetExpanded true, gives an expanded state with both events kept.
     */
    public static QuickChatState copy$default(QuickChatState state, boolean isSheetExpanded, EventWrapper expandToFullScreen, EventWrapper dismissSheet, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.isSheetExpanded : isSheetExpanded, (mask & 2) != 0 ? state.expandToFullScreen : expandToFullScreen, (mask & 4) != 0 ? state.dismissSheet : dismissSheet);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickChatState)) {
            return false;
        }
        QuickChatState quickChatState = (QuickChatState) obj;
        if (this.isSheetExpanded != quickChatState.isSheetExpanded) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two states with no pending events
        // compare equal.
        if (!Intrinsics.areEqual(this.expandToFullScreen, quickChatState.expandToFullScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissSheet, quickChatState.dismissSheet)) {
            return false;
        }
        return true;
    }

    public final QuickChatState copy(boolean isSheetExpanded, EventWrapper<Unit> expandToFullScreen, EventWrapper<Unit> dismissSheet) {
        return new QuickChatState(isSheetExpanded, expandToFullScreen, dismissSheet);
    }

    @Override
    public int hashCode() {
        // Null wrappers count as 0. Example: an expanded state with both events null hashes to
        // (1*31+0)*31+0 = 961.
        int i = this.isSheetExpanded ? 1 : 0;
        int i2 = i * 31;
        EventWrapper<Unit> eventWrapper = this.expandToFullScreen;
        int iHashCode = eventWrapper == null ? 0 : eventWrapper.hashCode();
        int i3 = (i2 + iHashCode) * 31;
        EventWrapper<Unit> eventWrapper2 = this.dismissSheet;
        return i3 + (eventWrapper2 != null ? eventWrapper2.hashCode() : 0);
    }

    @Override
    public String toString() {
        EventWrapper<Unit> eventWrapper = this.expandToFullScreen;
        EventWrapper<Unit> eventWrapper2 = this.dismissSheet;
        return "QuickChatState(isSheetExpanded=" + this.isSheetExpanded + ", expandToFullScreen=" + eventWrapper + ", dismissSheet=" + eventWrapper2 + ")";
    }
}
