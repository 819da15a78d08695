package app.update.listener2;

import com.bytedance.im.core.model.Message2;

import app.im.visibility.MessageType2;

/**
 * Callback for received Message2 objects, with a per-type filter.
 */
public interface MessageListener {


    void onMessageReceived(Message2 message);

    boolean filterMessage(MessageType2 type, Message2 msg);
}
