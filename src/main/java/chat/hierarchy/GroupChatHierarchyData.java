/*
 * Wraps one group session so it can be passed around as hierarchy data with value semantics.
 * Equality, hash and text form all come from the wrapped session.
 */
package chat.hierarchy;

import app.im.session.ImSessionBasic;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatHierarchyData implements HierarchyData {
    private final ImSessionBasic groupSessionInfo;

    public GroupChatHierarchyData(ImSessionBasic groupSessionInfo) {
        this.groupSessionInfo = groupSessionInfo;
    }

    public final ImSessionBasic getGroupSessionInfo() {
        return groupSessionInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupChatHierarchyData) {
                // Intrinsics.areEqual compares with equals and tolerates nulls, so two wrappers of
                // null sessions also count as equal.
                if (Intrinsics.areEqual(groupSessionInfo, ((GroupChatHierarchyData)obj).groupSessionInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the session's own hash, so instances that are equal under equals also hash alike.
        return groupSessionInfo.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("GroupChatHierarchyData(groupSessionInfo=").append(groupSessionInfo).append(')').toString();
    }
}
