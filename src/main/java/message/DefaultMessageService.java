package message;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PacketResult;

import im.callback.Listener;
import im.core.client.IMUseCaseClient;
import im.core.client.ImClientCore;

import java.util.Map;

/**
 * The IM client's message service (ImServiceProvider.getMessageService): what the client receives and
 * sends goes to its use case client (pulls, socket packets, sends, recalls, the sync state; reset at
 * logout stops it); a created conversation goes to the conversation observer and a
 * finished pull to the observers.
 */
public class DefaultMessageService implements MessageService {
    private final ImClientCore client;

    public DefaultMessageService(ImClientCore client) {
        this.client = client;
    }

    private IMUseCaseClient useCases() {
        return client.getServices().getUseCaseClient();
    }

    @Override
    public void getMessagesByUser(int inboxType, int cursor, Map<String, ? extends Object> extras) {
        useCases().getMessagesByUser(inboxType, cursor, (Map<String, Object>) extras);
    }

    @Override
    public void onMessageUpdated(Message2 message) {
        useCases().onMessageUpdated(message);
    }

    @Override
    public void onStateChanged(int state, boolean isSyncing) {
        useCases().onStateChanged(state, isSyncing);
    }

    @Override
    public void setSyncing(boolean isSyncing) {
        useCases().setSyncing(isSyncing);
    }

    @Override
    public void reset() {
        useCases().onLogout();
    }

    /**
     * An ack only tells that the socket is up (the client has run its connected handling); it names
     * no request, so it is not an error ack (IMUseCaseClient.receiveWsFailureAck takes a request's
     * sequence id).
     */
    @Override
    public void onAck(long bitmap) {
        client.getLogger().debug("MessageService", "ack " + bitmap);
    }

    @Override
    public void onPacket(String downlinkUrl, byte[] payload, PacketResult result) {
        useCases().receiveWs(downlinkUrl, payload, null);
    }

    @Override
    public void send(Message2 message, Listener<Message2> callback) {
        useCases().sendMessage(message, callback);
    }

    @Override
    public void notifyConversation(Conversation conversation) {
        client.getServices().getConversationObserver().onCreateConversation(conversation);
    }

    @Override
    public void resetInbox(int inboxType, int reason, Map<String, ?> extras) {
        client.getLogger().info("MessageService", "resetInbox " + inboxType + ", reason " + reason);
    }

    @Override
    public void onPullEnd(int inboxType, boolean valid, long duration, int total, int reason, Map<String, ?> extras) {
        client.getServices().getObserverUtils().onPullEnd(inboxType, valid);
    }
}
