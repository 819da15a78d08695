/*
 * Host hook for message bodies: reports a message's type and validity, and transforms or consumes
 * a raw protocol body.
 */
package im.core.client;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageBody;

public interface MessageBodyHandler {
    int getMessageType(Message2 message);

    boolean isMessageValid(Message2 message);

    MessageBody processBody(MessageBody messageBody, int type);

    void handleBody(MessageBody messageBody);
}
