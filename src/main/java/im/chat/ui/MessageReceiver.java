/*
 * Single callback taking a Message2; implementers decide how to handle it.
 */
package im.chat.ui;

import com.bytedance.im.core.model.Message2;

public interface MessageReceiver {
    void onMessageReceived(Message2 message);
}
