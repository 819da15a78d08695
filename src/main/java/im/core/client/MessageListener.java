/*
 * Receiving side of the message service: pull requests per inbox, message updates and sync state.
 */
package im.core.client;

import com.bytedance.im.core.model.Message2;

import java.util.Map;

public interface MessageListener {

    void getMessagesByUser(int inboxType, int cursor, Map<String, ? extends Object> extras);

    void onMessageUpdated(Message2 message);

    void onStateChanged(int state, boolean isSyncing);

    void setSyncing(boolean isSyncing);

    public static final class MessageListenerDefaults {

        public static void getMessagesByUser(MessageListener messageListener,
                int rowId,
                int conversationId,
                Map value,
                int mask,
                Object syncSource) {
            // A non-null last argument is refused with UnsupportedOperationException before
            // anything is forwarded.
            if (syncSource != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getMessagesByUser");
            }
            // Example: mask 4 forwards a null map whatever value holds; mask 0 forwards value
            // unchanged.
            messageListener.getMessagesByUser(
                    rowId,
                    conversationId,
                    (mask & 4) != 0 ? null : value);
        }
    }
}
