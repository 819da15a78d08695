/*
 * Resolves the main looper's MessageQueue once, plus reflective handles to the queue's head
 * message and each message's next link, so callers can walk pending messages in list order. Field
 * lookups go through ReflectUtils; the queue is null if the reflective read used before API 23
 * fails.
 */
package app.looper;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Field;
import util.ReflectUtils;

public class MessageQueueAccessor {
    private final Field messagesField;
    private final MessageQueue queue;
    private final Field nextField;

    public MessageQueueAccessor() {
        this.queue = findMainQueue();
        this.messagesField = findMessagesField();
        this.nextField = findNextField();
    }

    public MessageQueue getQueue() {
        return this.queue;
    }

    private MessageQueue findMainQueue() {
        MessageQueue messageQueue = null;
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread, the main queue is the calling thread's own queue.
        if (mainLooper == Looper.myLooper()) {
            return Looper.myQueue();
        }
        // Looper.getQueue exists from API 23; older releases need the private mQueue field.
        if (Build.VERSION.SDK_INT >= 23) {
            return mainLooper.getQueue();
        }
        try {
            Field mQueue = mainLooper.getClass().getDeclaredField("mQueue");
            mQueue.setAccessible(true);
            return (MessageQueue) mQueue.get(mainLooper);
        } catch (Throwable th) {
            return messageQueue;
        }
    }

    private static Field findMessagesField() {
        return ReflectUtils.findField("android.os.MessageQueue", "mMessages");
    }

    private static Field findNextField() {
        return ReflectUtils.findField("android.os.Message", "next");
    }

    /**
     * LooperMonitorReport calls this and getNextMessage while holding the queue's monitor.
     */
    public Message getFirstMessage(MessageQueue queue) {
        return (Message) ReflectUtils.getField(this.messagesField, queue);
    }

    public Message getNextMessage(Message message2) {
        return (Message) ReflectUtils.getField(this.nextField, message2);
    }
}
