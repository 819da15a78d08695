/*
 * Tests the static EventBus. Subscriptions are registered per container with a time, and posted
 * events reach them. A queued event is replayed to a container that subscribes later, and
 * unregisterContainer stops delivery. The listener records "name:message_id" for each call, so the
 * size of seen counts deliveries.
 */
package event.bridge;

import static org.junit.Assert.assertEquals;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventBusTest {

    private static BridgeParams params(final String id) {
        // The params answer only message_id and return null for any other name.
        return name -> "message_id".equals(name) ? id : null;
    }

    @Test
    public void postReachesSubscribersAndReplaysToLaterOnes() {
        final List<String> seen = new ArrayList<>();
        BridgeDefinition.EventListener listener = (name, p) -> seen.add(name + ":" + p.getString("message_id"));
        // c1 subscribes 1000 ms and c2 10 ms before the event's time now. Both times precede the
        // event, which is what lets c2 receive the replay.
        long now = System.currentTimeMillis();
        EventSubscription early = new EventSubscription("c1", now - 1000, listener, null);
        EventBus.register(early, "evt.test");
        EventBus.post(new Event("evt.test", now, params("m1")));
        assertEquals(1, seen.size());
        assertEquals("evt.test:m1", seen.get(0));

        // A second subscription from the same container is ignored.
        EventBus.register(new EventSubscription("c1", now - 1000, listener, null), "evt.test");
        assertEquals(1, seen.size());

        // A later container gets the queued event replayed when it subscribed before it.
        EventBus.register(new EventSubscription("c2", now - 10, listener, null), "evt.test");
        assertEquals(2, seen.size());

        // Unregistered containers no longer hear events.
        EventBus.unregisterContainer("c1");
        EventBus.unregisterContainer("c2");
        EventBus.post(new Event("evt.test", now + 1, params("m2")));
        // The post at now + 1 with m2 reaches neither container, so the count stays at the two
        // earlier deliveries.
        assertEquals(2, seen.size());
    }
}
