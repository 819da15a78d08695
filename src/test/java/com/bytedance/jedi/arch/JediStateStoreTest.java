/*
 * Checks that a JediViewModel's StateStore applies queued setState reducers in order before a
 * later withState block reads the state. Starting from 0, adding 1 then multiplying by 10 gives
 * 10, while the reverse order would give 1. withState may run its block on another thread, so a
 * latch with a five-second timeout waits for it.
 */
package com.bytedance.jedi.arch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;

public class JediStateStoreTest {
    static final class Count implements State {
        final int n;

        Count(int n) {
            this.n = n;
        }
    }

    @Test
    public void stateChangesQueuedBeforeWithStateAreSeenInOrder() throws Exception {
        JediViewModel<Count> model = new JediViewModel<Count>() {
            @Override
            protected Count defaultState() {
                return new Count(0);
            }
        };
        StateStore<Count> store = model.getStore();
        store.setState(c -> new Count(c.n + 1));
        store.setState(c -> new Count(c.n * 10));
        AtomicInteger seen = new AtomicInteger(-1);
        CountDownLatch done = new CountDownLatch(1);
        store.withState(c -> {
            seen.set(c.n);
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(10, seen.get());
    }
}
