// Stand-in for the IM server's set-conversation-category request (the user accepts a message request): the server
// takes the conversation out of the stranger box, so the app's IM store keeps it as no stranger's (neither stranger
// nor risky; its observers are told); it reports the conversation id back as set.
package client;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import java.util.Collections;
import java.util.List;

import im.callback.Listener;
import im.client2.ImClient;
import kotlin.Pair;

public final class ConversationCategoryClient {
    private static final ConversationCategoryClient INSTANCE = new ConversationCategoryClient();

    public static ConversationCategoryClient get$default(Object business, int mask, Object marker) {
        return INSTANCE;
    }

    public void setCategory(Pair<Long, String> conversation, UserSetConversationCategory category, Listener<List<String>> listener) {
        ImClient client = ImClient.companion.forBusiness(BusinessID.SNAIL_IM);
        Conversation stored = client.getConversation(conversation.getSecond());
        if (stored != null) {
            stored.setStranger(false);
            stored.setRisky(false);
            client.saveConversation(stored);
        }
        listener.onItem(Collections.singletonList(conversation.getSecond()));
    }
}
