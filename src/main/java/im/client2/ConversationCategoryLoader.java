/*
 * Holds a list of conversations for user-set categories. It adds and removes message-request
 * observers, fetches categories from a (Long, String) pair and a category through a listener, and
 * offers refresh and sync calls.
 */
package im.client2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import kotlin.Pair;
import im.messagerequest.MessageRequestObserver;
import im.callback.Listener;

import java.util.List;

public interface ConversationCategoryLoader {
    void addObserver(MessageRequestObserver observer);

    void fetchCategories(Pair<Long, String> lastMessage2, UserSetConversationCategory userSetConversationCategory, Listener<List<String>> listener);

    List<Conversation> getConversations();

    void refresh();

    void removeObserver(MessageRequestObserver observer);

    void sync();
}
