/*
 * State for the group chat view model: a validity flag, the member contacts and an optional list
 * of member ids, on top of GroupLeaveState. equals, hashCode and toString cover only these three
 * fields, so states that differ only in conversation or leave event compare equal. The masked
 * constructor and copyDefault$default fill in arguments that were not given: defaults when
 * constructing, current values when copying.
 */
package im.groupchat;

import app.im.contact.ConversationContact;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatVMState extends GroupLeaveState {
    private boolean isGroupChatValid;
    private List<ConversationContact> members;
    private List<Long> memberIdList;

    public GroupChatVMState() {
        this(false, null, null, 7, null);
    }

    public GroupChatVMState(boolean isGroupChatValid, List<ConversationContact> members, List<Long> memberIdList) {
        // The parent always starts from its defaults, so a new state, including one made by copy,
        // has a null conversation and a fresh leave event holding false.
        super(null, null, 3, null);
        this.isGroupChatValid = isGroupChatValid;
        this.members = members;
        this.memberIdList = memberIdList;
    }

    public /* synthetic */ GroupChatVMState(boolean isGroupChatValid, List members, List memberIdList, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask swaps one argument for its default. The no-arg constructor passes
        // 7, setting bits 1, 2 and 4, which gives false, an empty list and null.
        this((mask & 1) != 0 ? false : isGroupChatValid, (mask & 2) != 0 ? CollectionsKt.emptyList() : members, (mask & 4) != 0 ? null : memberIdList);
    }

    public final boolean isGroupChatValid() {
        return this.isGroupChatValid;
    }

    public final void setGroupChatValid(boolean isGroupChatValid) {
        this.isGroupChatValid = isGroupChatValid;
    }

    public final List<ConversationContact> getMembers() {
        return this.members;
    }

    public final List<Long> getMemberIdList() {
        return this.memberIdList;
    }

    public final void setMemberIdList(List<Long> memberIdList) {
        this.memberIdList = memberIdList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupChatVMState)) {
            return false;
        }
        GroupChatVMState groupChatVMState = (GroupChatVMState) other;
        return this.isGroupChatValid == groupChatVMState.isGroupChatValid && Intrinsics.areEqual(this.members, groupChatVMState.members) && Intrinsics.areEqual(this.memberIdList, groupChatVMState.memberIdList);
    }

    @Override
    public int hashCode() {
        int valid = this.isGroupChatValid ? 1 : 0;
        // For example, with valid true, an empty members list (hash 1) and null ids, the result is
        // (1*31 + 1)*31 + 0 = 992.
        int result = (valid * 31 + this.members.hashCode()) * 31;
        List<Long> idList = this.memberIdList;
        return result + (idList == null ? 0 : idList.hashCode());
    }

    public final GroupChatVMState copy(boolean isGroupChatValid, List<ConversationContact> members, List<Long> memberIdList) {
        return new GroupChatVMState(isGroupChatValid, members, memberIdList);
    }

    public static /* synthetic */ GroupChatVMState copyDefault$default(GroupChatVMState groupChatVMState, boolean isGroupChatValid, List members, List memberIdList, int mask, Object obj) {
        // A set bit here means keep the current value. Mask 5 with a new members list keeps the
        // flag and ids and replaces only the members.
        if ((mask & 1) != 0) {
            isGroupChatValid = groupChatVMState.isGroupChatValid;
        }
        if ((mask & 2) != 0) {
            members = groupChatVMState.members;
        }
        if ((mask & 4) != 0) {
            memberIdList = groupChatVMState.memberIdList;
        }
        return groupChatVMState.copy(isGroupChatValid, members, memberIdList);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupChatVMState(isGroupChatValid=");
        builder.append(this.isGroupChatValid);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", memberIdList=");
        builder.append(this.memberIdList);
        builder.append(")");
        return builder.toString();
    }
}
