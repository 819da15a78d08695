/*
 * Exercises the message buffer as a queue keyed by uuid. Duplicates are dropped while queued, and
 * drain hands back at most the capacity given to the constructor, in arrival order. Whatever is
 * left stays queued for peekBatch, poll or a later drain.
 */
package app.im.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.im.core.model.Message2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MessageBufferTest {

    private static Message2 message(String uuid) {
        Message2 m = new Message2();
        m.setUuid(uuid);
        return m;
    }

    @Test
    public void aMessageIsBufferedOncePerUuidAndCanComeBackAfterItIsTaken() {
        MessageBuffer buffer = new MessageBuffer(10);
        // The second "a" is dropped while the first is still queued, so drain returns two
        // messages; once taken, "a" can be added again.
        buffer.addAll(Arrays.asList(message("a"), message("a"), message("b")));
        assertEquals(2, buffer.drain().size());
        assertTrue(buffer.isEmpty());
        buffer.add(message("a"));
        assertEquals(1, buffer.drain().size());
    }

    @Test
    public void drainTakesAtMostCapacityAndLeavesTheRestQueued() {
        MessageBuffer buffer = new MessageBuffer(2);
        // With capacity 2 and three messages, the first drain takes a and b and leaves c, which
        // peekBatch shows without removing it.
        buffer.addAll(Arrays.asList(message("a"), message("b"), message("c")));
        List<Message2> batch = buffer.drain();
        assertEquals(2, batch.size());
        assertEquals(1, buffer.peekBatch().size());
        assertEquals(1, buffer.drain().size());
        assertTrue(buffer.isEmpty());
    }

    @Test
    public void messagesComeOutInArrivalOrder() {
        MessageBuffer buffer = new MessageBuffer(2);
        buffer.addAll(Arrays.asList(message("a"), message("b"), message("c")));
        assertEquals("a", buffer.peekBatch().get(0).getUuid());
        List<Message2> batch = buffer.drain();
        assertEquals("a", batch.get(0).getUuid());
        assertEquals("b", batch.get(1).getUuid());
        assertEquals("c", buffer.poll().getUuid());
    }
}
