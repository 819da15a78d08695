package observer;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;

import java.util.List;
import java.util.Map;

/**
 * Told how sending messages into a conversation goes: start, success, update and failure, for one
 * message or a batch.
 */
public interface SendCallback {
    /** Each event is dropped unless the callback overrides it. */
    default void onLog(String log) {
    }

    default void onSendStart(Conversation conversation, Message2 message) {
    }

    default void onBatchSendStart(Conversation conversation, List<? extends Message2> messages) {
    }

    default void onSendSuccess(Conversation conversation, Message2 message) {
    }

    default void onMessageUpdated(Conversation conversation, Message2 message) {
    }

    default void onSendFailure(Conversation conversation, Message2 message, IMError error) {
    }

    default void onBatchSendResult(Conversation conversation, List<Message2> messages, Map<Message2, IMError> errors) {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** By default a send log line is dropped. */
        public static void onLog(SendCallback receiver, String log) {
        }
    }
}
