/*
 * Checks that an AsyncEventManager tick posts the next tick even when a listener throws. The test
 * builds the manager through its private constructor and swaps its handler for an unstarted
 * HandlerQueue. It reads tickTask and the queue's pendingMessages by reflection.
 */
package async.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Queue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncEventManagerTest {

    @Test
    public void theNextTickIsStillScheduledWhenAListenerThrows() throws Exception {
        Constructor<AsyncEventManager> constructor = AsyncEventManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        AsyncEventManager manager = constructor.newInstance();
        // A queue whose thread never starts keeps every post in its buffer, where it can be counted.
        HandlerQueue queue = new HandlerQueue("test");
        Field handler = AsyncEventManager.class.getDeclaredField("handler");
        handler.setAccessible(true);
        handler.set(manager, queue);
        Field tickTask = AsyncEventManager.class.getDeclaredField("tickTask");
        tickTask.setAccessible(true);
        Field pending = HandlerQueue.class.getDeclaredField("pendingMessages");
        pending.setAccessible(true);
        manager.listeners.add(currentTimeMs -> {
            throw new IllegalStateException("listener failed");
        });

        // Running the tick lets the listener's exception out, yet exactly one message must be
        // pending afterwards: the next tick.
        assertThrows(IllegalStateException.class, ((Runnable) tickTask.get(manager))::run);

        assertEquals(1, ((Queue<?>) pending.get(queue)).size());
    }
}
