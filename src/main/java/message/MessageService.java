package message;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PacketResult;

import im.callback.Listener;
import im.core.client.MessageListener;

/**
 * The IM client's message service (ImServiceProvider.getMessageService): the client's message
 * listener, and what the client hands on to it: messages to send, acks and packets from the
 * server, a reset at logout, and conversations to notify about.
 */
public interface MessageService extends MessageListener {
    void reset();

    void onAck(long bitmap);

    void onPacket(String downlinkUrl, byte[] payload, PacketResult result);

    void send(Message2 message, Listener<Message2> callback);

    void notifyConversation(Conversation conversation);

    /** A pull of the inbox starts (for the reason, with its extras): what the service held of the last pull is dropped. */
    void resetInbox(int inboxType, int reason, java.util.Map<String, ?> extras);

    /** A pull of the inbox ended: valid while its timer held, how long it took, how many messages, why, and what it reports. */
    void onPullEnd(int inboxType, boolean valid, long duration, int total, int reason, java.util.Map<String, ?> extras);
}
