package app.im.reaction;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.MessageOperator;

/** Message actions of the long-press menu that go to the IM store: recalling (unsending) and deleting for oneself. */
public final class ReactionHelper {
    public static final ReactionHelper INSTANCE = new ReactionHelper();

    private ReactionHelper() {
    }

    /** A short description of a message for the log: its uuid, type and status. */
    public final String describeMessage(Message2 message) {
        return "Message(uuid=" + message.getUuid() + ", type=" + message.getMsgType() + ", status=" + message.getMsgStatus() + ")";
    }

    /** Unsends the message for everyone in the chat; the callback hears the server's answer. */
    public final void recallMessageForEveryone(Message2 message, Listener<Message2> callback, BusinessID bizId) {
        MessageOperator.forBusiness(bizId).recallMessage(message, callback);
    }

    /**
     * Removes the message for the signed-in user: with forEveryone it is unsent for everyone,
     * else it is deleted from this user's chat only.
     */
    public final void recallMessage(Message2 message, boolean forEveryone, Listener<Message2> callback, BusinessID bizId) {
        if (forEveryone) {
            recallMessageForEveryone(message, callback, bizId);
        } else {
            MessageOperator.forBusiness(bizId).deleteMessage(message, true, callback);
        }
    }
}
