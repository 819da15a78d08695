package client;

import app.im.message3.EmptyDraftPlaceholder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;

/**
 * A business's hooks on its outgoing messages: stamps a message when it is built, gives a placeholder
 * content its message type, and readies a message before it is sent.
 */
public class MessageHandler {
    /** A built message gets its creation time. */
    public void onMessageBuilt(Conversation conversation, Message2 message, Object content) {
        if (message.getCreatedAt() == 0) {
            message.setCreatedAt(System.currentTimeMillis());
        }
    }

    /** The message type of a placeholder content; an empty placeholder has none (-1). */
    public int getMsgType(EmptyDraftPlaceholder placeholder) {
        return -1;
    }

    /** A message about to be sent gets a client uuid if it has none. */
    public void beforeSend(Message2 message) {
        if (message.getUuid() == null) {
            message.setUuid(com.ss.android.common.util.IdGenerator.generateId());
        }
    }
}
