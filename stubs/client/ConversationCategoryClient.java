// Stand-in for the IM server's set-conversation-category request: it reports the conversation id back as set.
package client;

import com.bytedance.im.core.proto.UserSetConversationCategory;

import java.util.Collections;
import java.util.List;

import im.callback.Listener;
import kotlin.Pair;

public final class ConversationCategoryClient {
    private static final ConversationCategoryClient INSTANCE = new ConversationCategoryClient();

    public static ConversationCategoryClient get$default(Object business, int mask, Object marker) {
        return INSTANCE;
    }

    public void setCategory(Pair<Long, String> conversation, UserSetConversationCategory category, Listener<List<String>> listener) {
        listener.onItem(Collections.singletonList(conversation.getSecond()));
    }
}
