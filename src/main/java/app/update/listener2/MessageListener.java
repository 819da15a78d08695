/*
 * Callbacks for received Message2 objects, plus a boolean check taking a view type and message.
 */
package app.update.listener2;

import com.bytedance.im.core.model.Message2;

import app.im.visibility.MessageViewType;

public interface MessageListener {


    void onMessageReceived(Message2 message);

    boolean filterMessage(MessageViewType type, Message2 msg);
}
