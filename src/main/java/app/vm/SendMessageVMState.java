/*
 * Immutable view-model state that pairs the progress of sending a message with the load state of
 * the message being replied to. Both parts are non-null and default to LoadState.Idle. Updates go
 * through copy or the masked copyState, each of which returns a new instance. Equality and hash
 * combine both parts.
 */
package app.vm;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.LoadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class SendMessageVMState implements AssemFragmentState {
    private final LoadState<Message2> messageToReplyState;
    private final LoadState<Object> sendMessageState;

    public SendMessageVMState() {
        // Mask 3 sets both bits, so both parts become Idle and the null arguments are never used.
        this(null, null, 3, null);
    }

    public SendMessageVMState(LoadState<? extends Object> sendMessageState, LoadState<? extends Message2> messageToReplyState) {
        Intrinsics.checkNotNullParameter(sendMessageState, "sendMessageState");
        Intrinsics.checkNotNullParameter(messageToReplyState, "messageToReplyState");
        // The casts drop the wildcard so the fields can hold a plain type. They are unchecked and
        // change nothing at runtime.
        this.sendMessageState = (LoadState<Object>) sendMessageState;
        this.messageToReplyState = (LoadState<Message2>) messageToReplyState;
    }

    // Each set bit of the mask replaces the matching argument with the idle state.
    public SendMessageVMState(LoadState loadState, LoadState loadState2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? LoadState.Idle.INSTANCE : loadState, (i & 2) != 0 ? LoadState.Idle.INSTANCE : loadState2);
    }

    public final LoadState<Message2> getMessageToReplyState() {
        return this.messageToReplyState;
    }

    /**
     * Each set bit keeps the current value in place of the passed one: bit 1 for sendMessageState,
     * bit 2 for messageToReplyState. For example, copyState(s, x, y, 1, null) returns a state with
     * s's send state and y as the reply state. The last argument is not read.
     */
    public static SendMessageVMState copyState(SendMessageVMState state, LoadState sendMessageState, LoadState messageToReplyState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            sendMessageState = state.sendMessageState;
        }
        if ((mask & 2) != 0) {
            messageToReplyState = state.messageToReplyState;
        }
        // copy rejects null, so any argument passed as null must have its bit set.
        return state.copy(sendMessageState, messageToReplyState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageVMState)) {
            return false;
        }
        SendMessageVMState other = (SendMessageVMState) obj;
        // Intrinsics.areEqual is a null-safe equals. After construction both fields are non-null.
        if (!Intrinsics.areEqual(this.sendMessageState, other.sendMessageState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageToReplyState, other.messageToReplyState)) {
            return false;
        }
        return true;
    }

    public final SendMessageVMState copy(LoadState<? extends Object> sendMessageState, LoadState<? extends Message2> messageToReplyState) {
        Intrinsics.checkNotNullParameter(sendMessageState, "sendMessageState");
        Intrinsics.checkNotNullParameter(messageToReplyState, "messageToReplyState");
        return new SendMessageVMState(sendMessageState, messageToReplyState);
    }

    @Override
    public int hashCode() {
        // Combines the two parts with the usual multiplier 31: part hashes 2 and 5 give 2*31+5 =
        // 67.
        return (this.sendMessageState.hashCode() * 31) + this.messageToReplyState.hashCode();
    }

    @Override
    public String toString() {
        return "SendMessageVMState(sendMessageState=" + this.sendMessageState + ", messageToReplyState=" + this.messageToReplyState + ")";
    }
}
