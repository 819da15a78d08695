/*
 * Declares the message events an observer can hear, each as a default method that forwards itself
 * and its arguments to the static method of the same name in DefaultImpls. Because all of those
 * static methods are empty, an implementation overrides only the events it handles, and every
 * other event is dropped. The interface bodies hold no logic of their own, so changing a default
 * means changing the matching DefaultImpls method.
 */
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
    /**
     * Passes this as the receiver, so a DefaultImpls body could tell which observer is being
     * defaulted; the same pattern repeats for every event below.
     */
    default void onMessageUpdated(int index, Message2 message, MessageUpdate updateInfo) {
        DefaultImpls.onMessageUpdated(this, index, message, updateInfo);
    }

    default void onMessageChecked(Message2 message, boolean isChecked) {
        DefaultImpls.onMessageChecked(this, message, isChecked);
    }

    default void onMessageDeleted(int index, Message2 message) {
        DefaultImpls.onMessageDeleted(this, index, message);
    }

    /**
     * Batch counterpart of onMessageAdded; the list, the int index and extra are passed through
     * unchanged.
     */
    default void onMessagesAdded(List<Message2> messages, int index, MessageExtra extra) {
        DefaultImpls.onMessagesAdded(this, messages, index, extra);
    }

    /**
     * The observer argument is separate from this, which DefaultImpls receives as its receiver, so
     * the two may differ.
     */
    default void onObserverAdded(MessageObserver observer) {
        DefaultImpls.onObserverAdded(this, observer);
    }

    default void onMessageSent(Message2 message) {
        DefaultImpls.onMessageSent(this, message);
    }

    default void onObserverRemoved(MessageObserver observer) {
        DefaultImpls.onObserverRemoved(this, observer);
    }

    /**
     * parentId is a boxed Long, so a caller may pass null; the default forwards it without
     * unboxing, which a primitive long parameter would not allow.
     */
    default void onListChanged(List<Message2> messages, int type, String startCursor, Long parentId) {
        DefaultImpls.onListChanged(this, messages, type, startCursor, parentId);
    }

    default void onListLoaded(List<Message2> messages) {
        DefaultImpls.onListLoaded(this, messages);
    }

    default void onResultReady(List<Message2> messages, QueryResult result) {
        DefaultImpls.onResultReady(this, messages, result);
    }

    default void onHasMoreChanged(List<Message2> messages, boolean hasMore) {
        DefaultImpls.onHasMoreChanged(this, messages, hasMore);
    }

    /**
     * The wildcard list type lets callers pass a list of any Message2 subtype; the default only
     * forwards it and never adds to it.
     */
    default void onTraced(Tracer tracer, List<? extends Message2> messages, Map<String, Map<String, String>> resultMap, int count) {
        DefaultImpls.onTraced(this, tracer, messages, resultMap, count);
    }

    default void onMessageAdded(Message2 message) {
        DefaultImpls.onMessageAdded(this, message);
    }

    default void onMessageRecalled(Message2 message) {
        DefaultImpls.onMessageRecalled(this, message);
    }

    /**
     * Reports a status change as an int index plus MessageStatusInfo, with no Message2 argument.
     */
    default void onStatusChanged(Tracer tracer, int index, MessageStatusInfo statusInfo) {
        DefaultImpls.onStatusChanged(this, tracer, index, statusInfo);
    }

    /**
     * Both read-index bounds are boxed Long values and may be null; they reach DefaultImpls as
     * they are.
     */
    default void onMessageRead(Tracer tracer, Message2 message, Map<String, List<ReadReceipt>> readerIdMap,
                               Map<String, List<ReadReceipt>> messageIdMap, Long maxReadUserIndex, Long minReadUserIndex) {
        DefaultImpls.onMessageRead(this, tracer, message, readerIdMap, messageIdMap, maxReadUserIndex, minReadUserIndex);
    }

    /**
     * The error arrives as a plain string rather than an IMError.
     */
    default void onMessageError(String error) {
        DefaultImpls.onMessageError(this, error);
    }

    /** What an observer does for the events it leaves alone: nothing. */
    final class DefaultImpls {
        /**
         * Holds the empty static bodies only; the private constructor keeps it from being
         * instantiated.
         */
        private DefaultImpls() {
        }

        /**
         * The body is empty, so an observer that keeps the default ignores updates; the same holds
         * for each method down to onMessageError.
         */
        public static void onMessageUpdated(MessageObserver receiver, int index, Message2 message, MessageUpdate updateInfo) {
        }

        public static void onMessageChecked(MessageObserver receiver, Message2 message, boolean isChecked) {
        }

        public static void onMessageDeleted(MessageObserver receiver, int index, Message2 message) {
        }

        public static void onMessagesAdded(MessageObserver receiver, List<Message2> messages, int index, MessageExtra extra) {
        }

        public static void onObserverAdded(MessageObserver receiver, MessageObserver observer) {
        }

        public static void onMessageSent(MessageObserver receiver, Message2 message) {
        }

        public static void onObserverRemoved(MessageObserver receiver, MessageObserver observer) {
        }

        public static void onListChanged(MessageObserver receiver, List<Message2> messages, int type, String startCursor, Long parentId) {
        }

        public static void onListLoaded(MessageObserver receiver, List<Message2> messages) {
        }

        public static void onResultReady(MessageObserver receiver, List<Message2> messages, QueryResult result) {
        }

        public static void onHasMoreChanged(MessageObserver receiver, List<Message2> messages, boolean hasMore) {
        }

        public static void onTraced(MessageObserver receiver, Tracer tracer, List<? extends Message2> messages, Map<String, Map<String, String>> resultMap, int count) {
        }

        public static void onMessageAdded(MessageObserver receiver, Message2 message) {
        }

        public static void onMessageRecalled(MessageObserver receiver, Message2 message) {
        }

        public static void onStatusChanged(MessageObserver receiver, Tracer tracer, int index, MessageStatusInfo statusInfo) {
        }

        public static void onMessageRead(MessageObserver receiver, Tracer tracer, Message2 message, Map<String, List<ReadReceipt>> readerIdMap, Map<String, List<ReadReceipt>> messageIdMap, Long maxReadUserIndex, Long minReadUserIndex) {
        }

        /**
         * Last of the no-op bodies. Adding an event to the interface needs a static method here
         * with the receiver as its first parameter, so that the new default method can forward to
         * it.
         */
        public static void onMessageError(MessageObserver receiver, String error) {
        }
    }
}
