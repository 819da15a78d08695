/*
 * Keeps a fixed business id and one conversation slot that starts null. set replaces the slot,
 * remove clears it only for the same instance, and getConversationInfo reads whatever the slot
 * holds.
 */
package bizsession;

import app.messaging2.ConversationHolder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;

/** Holds the conversation one business's chat list works on (none at first). */
public final class BusinessSession implements ConversationHolder {
    private final BusinessID bizId;
    private Conversation conversation;

    public BusinessSession(BusinessID bizId) {
        this.bizId = bizId;
    }

    public BusinessID getBizId() {
        return bizId;
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /** Drops the held conversation when it is this one. */
    @Override
    public void removeConversation(Conversation conversation) {
        // Compares by reference, so an equal but different Conversation object leaves the slot as
        // it is.
        if (this.conversation == conversation) {
            this.conversation = null;
        }
    }

    @Override
    public ConversationCoreInfo getConversationInfo() {
        // Null while no conversation is held.
        return conversation != null ? conversation.getCoreInfo() : null;
    }
}
