package app.group.member.state;

import app.subscribe.AssemFragmentState;

/**
 * State of a group's member list view model; it starts empty, the members being loaded into the
 * IM store.
 */
public final class GroupMemberState implements AssemFragmentState {
    /** A one-shot signal that the member list changed (rows that show members refresh). */
    private final assem.vm.EventWrapper<Boolean> memberListUpdated;

    public GroupMemberState() {
        this(new assem.vm.EventWrapper<>(false));
    }

    public GroupMemberState(assem.vm.EventWrapper<Boolean> memberListUpdated) {
        this.memberListUpdated = memberListUpdated;
    }

    public final assem.vm.EventWrapper<Boolean> getMemberListUpdated() {
        return memberListUpdated;
    }
}
