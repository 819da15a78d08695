package observer;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageExtra;
import com.bytedance.im.core.model.MessageStatusInfo;
import com.bytedance.im.core.model.MessageUpdate;
import com.bytedance.im.core.model.QueryResult;
import com.bytedance.im.core.model.ReadReceipt;

import java.util.List;
import java.util.Map;

/**
 * Observes the messages of a business or of one conversation's message list: added, sent, updated,
 * recalled, deleted, read, pages loaded. An observer overrides the events it handles; the others do
 * nothing (DefaultImpls).
 */
public interface MessageObserver {
    default void onMessageUpdated(int index, Message2 message, MessageUpdate updateInfo) {
    }

    default void onMessageChecked(Message2 message, boolean isChecked) {
    }

    default void onMessageDeleted(int index, Message2 message) {
    }

    default void onMessagesAdded(List<Message2> messages, int index, MessageExtra extra) {
    }

    default void onObserverAdded(MessageObserver observer) {
        DefaultImpls.onObserverAdded(this, observer);
    }

    default void onMessageSent(Message2 message) {
    }

    default void onObserverRemoved(MessageObserver observer) {
        DefaultImpls.onObserverRemoved(this, observer);
    }

    default void onListChanged(List<Message2> messages, int type, String startCursor, Long parentId) {
    }

    default void onListLoaded(List<Message2> messages) {
        DefaultImpls.onListLoaded(this, messages);
    }

    default void onResultReady(List<Message2> messages, QueryResult result) {
    }

    default void onHasMoreChanged(List<Message2> messages, boolean hasMore) {
    }

    default void onTraced(Tracer tracer, List<? extends Message2> messages, Map<String, Map<String, String>> resultMap, int count) {
    }

    default void onMessageAdded(Message2 message) {
    }

    default void onMessageRecalled(Message2 message) {
    }

    default void onStatusChanged(Tracer tracer, int index, MessageStatusInfo statusInfo) {
    }

    default void onMessageRead(Tracer tracer, Message2 message, Map<String, List<ReadReceipt>> readerIdMap,
                               Map<String, List<ReadReceipt>> messageIdMap, Long maxReadUserIndex, Long minReadUserIndex) {
    }

    default void onMessageError(String error) {
        DefaultImpls.onMessageError(this, error);
    }

    /** What an observer does for the events it leaves alone: nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onObserverAdded(MessageObserver receiver, MessageObserver observer) {
        }

        public static void onObserverRemoved(MessageObserver receiver, MessageObserver observer) {
        }

        public static void onListLoaded(MessageObserver receiver, List<Message2> messages) {
        }

        public static void onMessageError(MessageObserver receiver, String error) {
        }
    }
}
