/*
 * Declares the two-way surface of a chat component. One side is the calls the app makes into it:
 * login and enabled state, loading, refreshing, marking read, removing conversations and sending
 * custom messages. The other side is the on-prefixed callbacks it receives for incoming messages,
 * conversation changes and deliveries. Asynchronous requests report back through a ResultCallback
 * rather than a return value.
 */
package chat.api;

import com.bytedance.im.core.model.MessageDelivery;
import com.bytedance.im.core.model.ConversationChange;
import com.bytedance.im.core.model.MessageNotice;

import java.util.Map;

import callback.ResultCallback;
import im.entry.EntryPoint;

public interface ChatListener {

    String getUserId();

    boolean isEnabled();

    boolean isLogin();

    void fetchMembers(String conversationId, ResultCallback listener);

    void markRead(int[] ids);

    void remove(String conversationId);

    void setVisible(boolean enabled);

    void setEntryPoint(EntryPoint entryPoint);

    void sendCustom(int uid, Map<String, ? extends Object> params, boolean pushEnable);

    void load(String conversationId, ResultCallback listener);

    void loadIds(int[] ids);

    void refresh(ResultCallback callback);

    void clear();

    void onLoad(ResultCallback callback);

    void onMessage(MessageNotice message);

    void onConversationUpdated(ConversationChange conversation);

    void onConversationRemoved(ConversationChange conversation);

    void onMessageSent(MessageDelivery message);

    void onMessageReceived(MessageDelivery message);

    void onMessageRead(MessageNotice message);

}
