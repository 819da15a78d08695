/*
 * Holds view-model state with one optional event wrapper carrying the UUID of a message to
 * animate; copy builds a new state around another wrapper, and equals and hashCode depend on that
 * wrapper alone, so two states match when both wrappers are equal or both null.
 */
package app.story;

import assem.vm.EventWrapper;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryV2AnimVMState implements AssemFragmentState {
    private final EventWrapper<String> msgUUIDToAnimate;

    public StoryV2AnimVMState() {
        this((EventWrapper) null, 1, (DefaultConstructorMarker) null);
    }

    public final StoryV2AnimVMState copy(EventWrapper<String> eventWrapper) {
        return new StoryV2AnimVMState(eventWrapper);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryV2AnimVMState)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.msgUUIDToAnimate, (Object) ((StoryV2AnimVMState) obj).msgUUIDToAnimate)) {
            return false;
        }
        return true;
    }

    public final EventWrapper<String> getMsgUUIDToAnimate() {
        return this.msgUUIDToAnimate;
    }

    @Override
    public int hashCode() {
        EventWrapper<String> eventWrapper = this.msgUUIDToAnimate;
        // A null wrapper hashes to 0, matching equals treating two nulls as equal.
        if (eventWrapper == null) {
            return 0;
        }
        return eventWrapper.hashCode();
    }

    @Override
    public String toString() {
        return "StoryV2AnimVMState(msgUUIDToAnimate=" + this.msgUUIDToAnimate + ')';
    }

    public StoryV2AnimVMState(EventWrapper<String> eventWrapper) {
        this.msgUUIDToAnimate = eventWrapper;
    }

    /**
     * Bit 1 of mask marks the argument as omitted and replaces it with null; the no-argument
     * constructor passes mask 1.
     */
    public StoryV2AnimVMState(EventWrapper eventWrapper, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : eventWrapper);
    }
}
