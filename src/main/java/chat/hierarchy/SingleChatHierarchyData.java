/*
 * Wraps one single-user conversation so it can be passed around as hierarchy data with value
 * semantics. Equality, hash and text form all come from the wrapped conversation.
 */
package chat.hierarchy;

import app.im.session.ImConversationWithUser;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChatHierarchyData implements HierarchyData {
    private final ImConversationWithUser singleSessionInfo;

    public SingleChatHierarchyData(ImConversationWithUser singleSessionInfo) {
        this.singleSessionInfo = singleSessionInfo;
    }

    public final ImConversationWithUser getSingleSessionInfo() {
        return singleSessionInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleChatHierarchyData) {
                // Intrinsics.areEqual compares with equals and tolerates nulls, so two wrappers of
                // null conversations also count as equal.
                if (Intrinsics.areEqual(singleSessionInfo, ((SingleChatHierarchyData)obj).singleSessionInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the conversation's own hash, so instances that are equal under equals also hash
        // alike.
        return singleSessionInfo.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("SingleChatHierarchyData(singleSessionInfo=").append(singleSessionInfo).append(')').toString();
    }
}
