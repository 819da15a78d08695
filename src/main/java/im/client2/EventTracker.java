package im.client2;

import app.im.message3.EmptyDraftPlaceholder;
import app.message.send.MessageRequestBuilder;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;

import java.util.Map;

import observer.SendCallback;
import payload.MessageContent;

/**
 * The send-task side of the IM client: a Task is one send request that the message operator turns
 * into messages (task.SendMessageTask); a Listener is what a ConversationSender reports to; a
 * MessageSendBuilder gathers one request (conversation, contents, params) and sends it.
 */
public interface EventTracker {
    /** The senders that address a user rather than a conversation (EventTracker.INSTANCE.forBusiness). */
    Senders INSTANCE = new Senders();

    /** A new send builder over the sender, message operator and client of bizId. */
    static MessageSendBuilder newSendBuilder(BusinessID bizId) {
        return new MessageRequestBuilder(ConversationSender.companion.get(bizId), MessageOperator.forBusiness(bizId),
                ImClient.companion.forBusiness(bizId));
    }

    interface Task {
    }

    final class Senders {
        private Senders() {
        }

        /** A new send builder of bizId whose messages go to the one-to-one chat with a user. */
        public UserSendBuilder forBusiness(BusinessID bizId) {
            return new app.message.send.UserMessageBuilder(bizId);
        }
    }

    /** One send to a user (see app.message.send.UserMessageBuilder). */
    interface UserSendBuilder {
        /** The user (uid) whose one-to-one chat the messages go to; it is made if there is none. */
        UserSendBuilder withUser(String uid);

        /** A card message's content. */
        UserSendBuilder withRequest(MessageContent request);

        UserSendBuilder withContent(MessageContent content);

        UserSendBuilder withScene(String scene);

        /** The send_message event's parameters, logged for each message that is sent. */
        UserSendBuilder withParams(Map<String, String> params);

        void send(SendCallback callback);
    }

    interface Listener {
    }

    /** One send request, built step by step (see app.message.send.MessageRequestBuilder). */
    interface MessageSendBuilder {
        /** The conversation (by id) that the request goes to. */
        MessageSendBuilder withTextContent(String conversationId);

        MessageSendBuilder withRawContent(String conversationId);

        MessageSendBuilder withExtension(EmptyDraftPlaceholder placeholder);

        MessageSendBuilder withContent(MessageContent content);

        MessageSendBuilder withScene(String scene);

        MessageSendBuilder withInfoMap(Map<String, String> infoMap);

        MessageSendBuilder withExtraParams(Map<String, String> extraParams);

        MessageSendBuilder withReferenceInfo(ReferenceInfo referenceInfo);

        void send();

        void sendWithCallback(SendCallback callback);

        void reset();
    }
}
