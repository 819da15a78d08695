/*
 * The messaging client's public operations: session control (login, logout, recover,
 * checkRecover), inbound transport events (packets, acks, socket state), pulls for one inbox or
 * all inboxes, sending, and access to config, host, clock and message listener. Callers go through
 * this type instead of the implementation.
 */
package im.core.client;

import com.bytedance.im.core.model.ConversationInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PacketResult;

import im.callback.Listener;

import java.util.Map;

public interface ImClientApi {
    void checkRecover();

    void getAllMessages(int lastVersion, Map<String, Object> extras);

    IMConfig getConfig();

    long getCurrentTimeMs();

    ImClientHost getHost();

    MessageListener getMessageListener();

    void draviVio(int inboxType, int lastVersion, Map<String, Object> extras);

    boolean isLogin();

    boolean isSyncPaused();

    void login(IMConfig config, com.google.gson.JsonObject initMessage);

    void logout();

    void onAckReceived(long bitmap);

    void onConversationUpdate(ConversationInfo conv);

    void onPacketReceived(String downlinkUrl, byte[] payload, PacketResult result);

    void onWsConnectFailed();

    void onWsConnected();

    void recover(boolean deleteDB);

    void sendMessage(Message2 message, Listener<Message2> callback);
}
