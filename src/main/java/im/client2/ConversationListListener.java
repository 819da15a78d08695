/*
 * Callback that receives a loaded list of conversations in one call.
 */
package im.client2;

import com.bytedance.im.core.model.Conversation;

import java.util.List;

public interface ConversationListListener {
    void onConversationsLoaded(List<Conversation> list);
}
