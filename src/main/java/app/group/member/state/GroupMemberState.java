package app.group.member.state;

import app.subscribe.AssemFragmentState;

/**
 * State of a group's member list view model; it starts empty, the members being loaded into the
 * IM store.
 */
public final class GroupMemberState implements AssemFragmentState {
}
