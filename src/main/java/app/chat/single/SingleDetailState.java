/*
 * Immutable value object: each change makes a new instance through the constructor or
 * copy$default. equals and hashCode cover all five fields, so a state rebuilt with the same values
 * compares equal to the one before it.
 */
package app.chat.single;

import java.util.Objects;

import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/**
 * State of a one-to-one chat's detail page: the other user, whether the chat is muted or pinned to
 * the top, and whether a change of either is still pending.
 */
public final class SingleDetailState implements AssemFragmentState {

    private final EventWrapper<IMUser> userWrapper;

    private final boolean mute;

    private final boolean mutePending;

    private final boolean stickTop;

    private final boolean stickTopPending;

    public SingleDetailState(EventWrapper<IMUser> userWrapper, boolean mute, boolean mutePending, boolean stickTop, boolean stickTopPending) {
        this.userWrapper = userWrapper;
        this.mute = mute;
        this.mutePending = mutePending;
        this.stickTop = stickTop;
        this.stickTopPending = stickTopPending;
    }

    /** A set bit of mask keeps that field of state (bit 0: user, 1: mute, 2: mutePending, 3: stickTop, 4: stickTopPending). */
    public static SingleDetailState copy$default(SingleDetailState state, EventWrapper<IMUser> userWrapper, boolean mute, boolean mutePending, boolean stickTop, boolean stickTopPending, int mask, Object marker) {
        // Example: mask 6 (bits 1 and 2) keeps state's mute and mutePending and takes userWrapper,
        // stickTop and stickTopPending from the arguments. Mask 0 uses every argument, mask 31
        // gives an equal copy of state, and marker is never read.
        return new SingleDetailState((mask & 1) != 0 ? state.userWrapper : userWrapper, (mask & 2) != 0 ? state.mute : mute,
                (mask & 4) != 0 ? state.mutePending : mutePending, (mask & 8) != 0 ? state.stickTop : stickTop,
                (mask & 16) != 0 ? state.stickTopPending : stickTopPending);
    }

    public EventWrapper<IMUser> getUserWrapper() {
        return userWrapper;
    }

    public boolean getMute() {
        return mute;
    }

    public boolean getMutePending() {
        return mutePending;
    }

    public boolean getStickTop() {
        return stickTop;
    }

    public boolean getStickTopPending() {
        return stickTopPending;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleDetailState)) {
            return false;
        }
        SingleDetailState that = (SingleDetailState) other;
        // userWrapper is compared with Objects.equals, so two states with null wrappers are equal,
        // and wrapped users compare by EventWrapper's own equals.
        return Objects.equals(userWrapper, that.userWrapper) && mute == that.mute && mutePending == that.mutePending
                && stickTop == that.stickTop && stickTopPending == that.stickTopPending;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal states always have equal
        // hashes.
        return Objects.hash(userWrapper, mute, mutePending, stickTop, stickTopPending);
    }
}
