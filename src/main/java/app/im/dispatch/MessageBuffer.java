/*
 * Holds a first-in, first-out queue of messages that rejects any message whose uuid is already
 * queued, and hands messages out in batches no larger than the capacity. The uuid set mirrors the
 * queue, because add, poll and clear each update both. A uuid can therefore be queued again once
 * its message has been polled or cleared.
 */
package app.im.dispatch;

import com.bytedance.im.core.model.Message2;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBuffer {
    private final int capacity;
    private final ArrayDeque<Message2> queue = new ArrayDeque<>();
    private final LinkedHashSet<String> uuids = new LinkedHashSet<>();
    // Queue size at construction time; not read afterwards.
    private int initialSize;

    public MessageBuffer(int i) {
        this.capacity = i;
        this.initialSize = this.queue.size();
    }

    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void add(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A duplicate uuid is ignored silently, and the message queued earlier keeps its place.
        if (this.uuids.contains(message.getUuid())) {
            return;
        }
        this.queue.addLast(message);
        this.uuids.add(message.getUuid());
    }

    public final void addAll(List<? extends Message2> msgList) {
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        for (Message2 message2 : msgList) {
            add(message2);
        }
    }

    public final Message2 poll() {
        Message2 message = this.queue.removeFirstOrNull();
        if (message == null) {
            return null;
        }
        this.uuids.remove(message.getUuid());
        return message;
    }

    public final List<Message2> drain() {
        // When every queued message fits, the messages are copied out in one step and both
        // collections are cleared. Otherwise messages are polled one at a time up to the capacity.
        // For capacity 3, five queued messages give the first three and leave two; two queued
        // messages give both and empty the buffer.
        if (this.queue.size() <= this.capacity) {
            ArrayDeque<Message2> deque = this.queue;
            List<Message2> snapshot = CollectionsKt.toList(deque);
            clear();
            return snapshot;
        }
        ArrayList batch = new ArrayList();
        while (!isEmpty()) {
            // With a capacity of zero the loop stops at once, returning an empty list and removing
            // nothing.
            if (batch.size() >= this.capacity) {
                break;
            }
            Message2 polled = poll();
            if (polled == null) {
                break;
            }
            batch.add(polled);
        }
        return batch;
    }

    public final List<Message2> peekBatch() {
        ArrayDeque<Message2> deque = this.queue;
        int i = this.capacity;
        // Returns up to capacity messages from the front without removing them. take rejects a
        // negative count, so capacity must not be negative here.
        return CollectionsKt.take(deque, i);
    }

    public final void clear() {
        this.queue.clear();
        this.uuids.clear();
    }
}
