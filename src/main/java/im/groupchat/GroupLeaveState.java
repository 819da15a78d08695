/*
 * Base state that holds a conversation and a leave event wrapping a boolean. The no-arg
 * constructor passes mask 3, so it starts with a null conversation and a fresh EventWrapper
 * holding false, which GroupChatAssem.onGroupLeave ignores. The conversation has a setter, but the
 * leave event can only be set through a constructor.
 */
package im.groupchat;

import app.subscribe.AssemFragmentState;

import assem.vm.EventWrapper;

import com.bytedance.im.core.model.Conversation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class GroupLeaveState implements AssemFragmentState {
    private Conversation conversation;
    private EventWrapper<Boolean> groupLeave;

    public GroupLeaveState() {
        this(null, null, 3, null);
    }

    public GroupLeaveState(Conversation conversation, EventWrapper<Boolean> groupLeave) {
        this.conversation = conversation;
        this.groupLeave = groupLeave;
    }

    public /* synthetic */ GroupLeaveState(Conversation conversation, EventWrapper groupLeave, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : conversation, (mask & 2) != 0 ? new EventWrapper(Boolean.FALSE) : groupLeave);
    }

    public final Conversation getConversation() {
        return this.conversation;
    }

    public final void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public final EventWrapper<Boolean> getGroupLeave() {
        return this.groupLeave;
    }
}
