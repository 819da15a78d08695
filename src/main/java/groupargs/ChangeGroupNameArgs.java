package groupargs;

import assem.vm.HierarchyData;

import com.bytedance.im.core.proto.BusinessID;

/**
 * What the group rename page is handed down: the group conversation's id and the business it
 * belongs to.
 */
public final class ChangeGroupNameArgs implements HierarchyData {
    private final String conversationId;
    private final BusinessID conversationExtra;

    public ChangeGroupNameArgs(String conversationId, BusinessID conversationExtra) {
        this.conversationId = conversationId;
        this.conversationExtra = conversationExtra;
    }

    public String getConversationId() {
        return conversationId;
    }

    public BusinessID getConversationExtra() {
        return conversationExtra;
    }
}
