/*
 * Tests how StateStore delivers states to a lifecycle-bound subscriber. subscribeState hands on
 * new states while the owner is at least started, and subscribeGeneric hands on a selected
 * property only when its value changes. Delivery goes through the main looper, so each step is
 * followed by idle to flush it before asserting. Counter is a minimal state with value equality.
 * Owner exposes a LifecycleRegistry that the test drives by hand; createUnsafe skips the
 * main-thread checks a normal registry makes.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.subscribe.AssemFragmentState;
import app.subscribe.SubscribeConfig;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateStoreTest {

    static final class Counter implements AssemFragmentState {
        final int count;

        Counter(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Counter && ((Counter) o).count == count;
        }

        @Override
        public int hashCode() {
            return count;
        }
    }

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscriberGetsStatesOnlyWhileItsOwnerIsStarted() {
        StateStore<Counter> store = new StateStore<>();
        store.setDefaultState(new Counter(0));
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        List<Integer> seen = new ArrayList<>();
        // The last argument is the trampoline scheduler, which runs work at once on the calling
        // thread.
        SubscribeConfig<Counter> config = new SubscribeConfig<>(true, false, false, false, null, Schedulers.trampoline());
        store.subscribeState(owner, config, null, () -> true, state -> {
            seen.add(state.count);
            return Unit.INSTANCE;
        });
        // The first idle delivers the default state 0 to the new subscriber.
        idle();
        store.reduce(state -> new Counter(state.count + 1));
        idle();
        assertEquals(Arrays.asList(0, 1), seen);

        // While stopped the change waits, and it is handed on when the owner starts again.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        store.reduce(state -> new Counter(state.count + 1));
        idle();
        assertEquals(Arrays.asList(0, 1), seen);
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        // Moving back to STARTED and idling delivers the held state 2.
        idle();
        assertEquals(Arrays.asList(0, 1, 2), seen);

        // After destroy nothing more arrives.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        store.reduce(state -> new Counter(state.count + 1));
        idle();
        // The store still applies the reduce after destroy: its state reaches 3, though the
        // subscriber never sees 3.
        assertEquals(3, store.getState().count);
        assertEquals(Arrays.asList(0, 1, 2), seen);
    }

    @Test
    public void selectedPropertyIsDeliveredOnlyWhenItChanges() {
        StateStore<Counter> store = new StateStore<>();
        store.setDefaultState(new Counter(4));
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        List<Boolean> seen = new ArrayList<>();
        // Counter has no even member, so the reference overrides get to compute count % 2 == 0.
        // The name and signature strings only label it.
        kotlin.reflect.KProperty1<Counter, Boolean> even = new kotlin.jvm.internal.PropertyReference1Impl(
                Counter.class, "even", "getEven()Z", 0) {
            @Override
            public Object get(Object receiver) {
                return ((Counter) receiver).count % 2 == 0;
            }
        };
        store.subscribeGeneric(owner, even, new SubscribeConfig<>(true, false, false, false, null, Schedulers.trampoline()),
                () -> true, null, value -> {
                    seen.add(value);
                    return Unit.INSTANCE;
                });
        idle();
        store.reduce(state -> new Counter(state.count + 2));
        store.reduce(state -> new Counter(state.count + 1));
        idle();
        // The start value 4 is even, so true is delivered first. Adding 2 gives 6, still even, so
        // nothing is delivered. Adding 1 gives 7, which is odd, so false is delivered. Both
        // reduces run before one idle, yet only the changed value arrives.
        assertEquals(Arrays.asList(true, false), seen);
    }
}
