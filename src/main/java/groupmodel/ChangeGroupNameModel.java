package groupmodel;

import com.bytedance.im.core.model.Conversation;

import im.callback.Listener;
import im.client2.ConversationApi;

/** The group rename page's model: it gives the group its new name through the group's conversation. */
public final class ChangeGroupNameModel {
    public void changeName(ConversationApi conversation, String name, Listener<Conversation> listener) {
        conversation.updateName(name, listener);
    }
}
