/*
 * Holds the set of selected messages, with equality and hash based on that set alone, so two
 * states with equal sets compare equal. SelectedMessagesProperty reads its selectedMessages field
 * for the report page subscription.
 */
package chat.report;

import com.bytedance.im.core.model.Message2;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class MessageSelectedState implements AssemFragmentState {
    private final Set<Message2> selectedMessages;
    public MessageSelectedState(Set<? extends Message2> selectedMessages) {
        Intrinsics.checkNotNullParameter(selectedMessages, "selectedMessages");
        // The set is stored as given, not copied, so later changes to the caller's set show
        // through this state.
        this.selectedMessages = (Set<Message2>) selectedMessages;
    }

    public final Set<Message2> getSelectedMessages() {
        return this.selectedMessages;
    }

    public MessageSelectedState() {
        // The no-argument form passes mask 1, which replaces the null with an empty set, so a
        // fresh state starts with no selection.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSelectedState)) {
            return false;
        }
        MessageSelectedState other = (MessageSelectedState) obj;
        if (!Intrinsics.areEqual(this.selectedMessages, other.selectedMessages)) {
            return false;
        }
        return true;
    }

    /**
     * Always builds a new state from the given set and leaves this one untouched.
     */
    public final MessageSelectedState copy(Set<? extends Message2> selectedMessages) {
        Intrinsics.checkNotNullParameter(selectedMessages, "selectedMessages");
        return new MessageSelectedState(selectedMessages);
    }

    public MessageSelectedState(Set<? extends Message2> selectedMessages, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? SetsKt.emptySet() : selectedMessages);
    }

    @Override
    public int hashCode() {
        return this.selectedMessages.hashCode();
    }

    @Override
    public String toString() {
        return "MessageSelectedState(selectedMessages=" + this.selectedMessages + ")";
    }
}
