package api;

import com.bytedance.im.core.internal.utils.ClientUtils;
import com.bytedance.im.core.model.ConversationStore;
import com.bytedance.im.core.model.MemberStore;
import com.bytedance.im.core.model.MessageStore;
import com.bytedance.im.core.model.SdkMessageFactory;

import conversation.dao.AttachmentTable;
import conversation.dao.ConversationCoreTable;

import event.EventsManager;

import im.core.client.IMClientImpl;

import java.util.Map;

import settings.ImSettings;

import store.ChatStore;
import store.ConversationHandle;
import store.ConversationQuery;
import store.OperationStore;
import store.StateStore;

/**
 * The IM core of one business (im.client.IMCoreManager): its client, the client's stores and
 * settings, a conversation query or handle, and a message pull.
 */
public interface IMCoreApi {
    IMClientImpl getImClient();

    ImSettings getImSettings();

    MessageStore getMessageStore();

    /** The group conversations' core info (name, icon, owner) of the client's database. */
    ConversationCoreTable getGroupStore();

    MemberStore getMemberStore();

    ClientUtils getClientUtils();

    ConversationStore getConversationStore();

    SdkMessageFactory getSdkMessageFactory();

    EventsManager getEventsManager();

    OperationStore getOperationStore();

    ChatStore getChatStore();

    StateStore getStateStore();

    /** The client database's session store (the container's session service). */
    AttachmentTable getSessionStore();

    ConversationQuery createConversationQuery(String input, boolean first, boolean second, boolean third);

    ConversationHandle getConversation(String conversationId);

    void pullMessages(int code, Map<String, ? extends Object> params, boolean flag);
}
