package chat.api;

import com.bytedance.im.core.model.c0_2;
import com.bytedance.im.core.model.i0_2;
import com.bytedance.im.core.model.r0_2;

import java.util.Map;

import callback.ResultCallback;
import im.entry.EntryPoint;

/**
 * Mixes commands (load, refresh, markRead, remove) with callbacks (the on* methods) for messages
 * and conversations.
 */
public interface ChatListener {

    String getUserId();

    boolean isEnabled();

    boolean isLogin();

    /**
     * Results come back through the listener, not a return value.
     */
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

    void onMessage(r0_2 message);

    void onConversationUpdated(i0_2 conversation);

    void onConversationRemoved(i0_2 conversation);

    void onMessageSent(c0_2 message);

    void onMessageReceived(c0_2 message);

    void onMessageRead(r0_2 message);

}
