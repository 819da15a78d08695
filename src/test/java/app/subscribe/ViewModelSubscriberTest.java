/*
 * Tests how an AssemViewModel is prepared and how a ViewModelSubscriber receives a selected
 * property of its state. initState sets up the store from the default state passed through the
 * given transform. onPrepared is counted to show how often preparation runs. Screen is a minimal
 * subscriber that returns itself for every receiver, scope and lifecycle role, with a hand-driven
 * LifecycleRegistry. selectOne delivers the selected value through the main looper, and only when
 * it changes.
 */
package app.subscribe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.rx.StateStore;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.jedi.arch.Receiver;
import com.bytedance.jedi.arch.ReceiverProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import receiver.ScopeProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelSubscriberTest {

    static final class Counter implements AssemFragmentState {
        final int count;
        final String label;

        Counter(int count, String label) {
            this.count = count;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            // Equality covers both fields, so a change of label alone makes a different state even
            // though count is unchanged.
            return o instanceof Counter && ((Counter) o).count == count && ((Counter) o).label.equals(label);
        }

        @Override
        public int hashCode() {
            return count * 31 + label.hashCode();
        }
    }

    static final class CounterViewModel extends AssemViewModel<Counter> {
        int prepared;

        @Override
        protected Counter defaultState() {
            return new Counter(0, "start");
        }

        @Override
        protected void onPrepared() {
            prepared++;
        }
    }

    /**
     * Returning this for each role makes the receiver, view and host lifecycles the same registry,
     * so one setCurrentState drives them all.
     */
    static final class Screen implements ViewModelSubscriber<Screen>, ReceiverProvider<Screen>, Receiver, ScopeProvider, LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }

        @Override
        public Screen getReceiver() {
            return this;
        }

        @Override
        public ReceiverProvider<Screen> getReceiverHolder() {
            return this;
        }

        @Override
        public ScopeProvider getScopeProvider() {
            return this;
        }

        @Override
        public LifecycleOwner bindLifecycleOwner() {
            return this;
        }

        @Override
        public LifecycleOwner getViewLifecycleOwner() {
            return this;
        }

        @Override
        public LifecycleOwner getHostLifecycleOwner() {
            return this;
        }

        @Override
        public Screen getOptionalReceiver() {
            return this;
        }
    }

    @Test
    public void selectedPropertyReachesTheReceiverWhenTheStateChanges() {
        CounterViewModel vm = new CounterViewModel();
        vm.initState(new StateStore<>(), state -> new Counter(state.count, "given"));
        // A second initState with another store and transform leaves things as they were: prepared
        // stays 1 and the label from the first transform remains.
        vm.initState(new StateStore<>(), state -> state);
        assertEquals(1, vm.prepared);
        // The default label "start" was replaced by the first transform's "given".
        assertEquals("given", vm.getState().label);

        Screen screen = new Screen();
        screen.registry.setCurrentState(Lifecycle.State.RESUMED);
        // Counter declares no getter, so get is overridden to read count directly; the strings
        // only name the property.
        KProperty1<Counter, Integer> count = new PropertyReference1Impl(Counter.class, "count", "getCount()I", 0) {
            @Override
            public Object get(Object receiver) {
                return ((Counter) receiver).count;
            }
        };
        List<Integer> seen = new ArrayList<>();
        // The callback gets the receiver, here the screen itself, and the selected count.
        screen.selectOne(vm, count, ViewModelConfigs.defaultConfig(false), null, (receiver, value) -> {
            seen.add(value);
            return Unit.INSTANCE;
        });
        // This idle delivers the initial count 0.
        shadowOf(Looper.getMainLooper()).idle();
        vm.setState(state -> new Counter(state.count + 1, state.label));
        vm.setState(state -> new Counter(state.count, "renamed"));
        shadowOf(Looper.getMainLooper()).idle();
        // The first setState raises count to 1. The second changes only the label, so count stays
        // 1 and nothing more arrives, leaving 0 then 1.
        assertEquals(Arrays.asList(0, 1), seen);
    }
}
