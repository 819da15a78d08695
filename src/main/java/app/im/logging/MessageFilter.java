/*
 * Decides for each message body whether it is kept as is, dropped, or passed to the business
 * handler to process. The type and validity checks accept every message, and handleBody does
 * nothing.
 */
package app.im.logging;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageBody;

import im.core.client.MessageBodyHandler;

import imdeps.ImDependencies;

public final class MessageFilter implements MessageBodyHandler {
    private final BusinessID businessId;

    public MessageFilter(BusinessID businessId) {
        this.businessId = businessId;
    }

    @Override
    public int getMessageType(Message2 message) {
        return 0;
    }

    @Override
    public boolean isMessageValid(Message2 message) {
        return true;
    }

    @Override
    public MessageBody processBody(MessageBody body, int mode) {
        if (body != null) {
            Integer messageType = body.message_type;
            // A null body and type 60001 both give null, and other types above 50000 pass through
            // unchanged. A null type, or one up to 50000, goes to the business handler; for
            // example, 50001 passes through and 1000 is delegated.
            if (messageType == null || messageType.intValue() != 60001) {
                if (messageType != null && messageType.intValue() > 50000) {
                    return body;
                }

                return ImDependencies.INSTANCE.getBusinessHandler(businessId).processBody(body, mode);
            }
        }
        return null;
    }

    @Override
    public void handleBody(MessageBody body) {}
}
