package app.update.listener2;

import com.bytedance.im.core.model.Message2;

import messagetype.MessageType;

/**
 * Callback for received Message2 objects, with a per-type filter.
 */
public interface MessageListener {


    void onMessageReceived(Message2 message);

    boolean filterMessage(MessageType type, Message2 msg);
}
