/*
 * Checks that lifecycleAwareLazy makes no value on construction, makes it once when its owner's
 * lifecycle reaches CREATED, and does not make it again on later events. Owner is a minimal
 * LifecycleOwner whose LifecycleRegistry the test drives by hand. The counter in the initializer
 * records how often the value is made, so the value reads "value 1" and the count is still 1 after
 * ON_START.
 */
package com.bytedance.jedi.arch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleAwareLazyTest {
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void theValueIsMadeOnceWhenItsOwnerIsCreated() {
        Owner owner = new Owner();
        AtomicInteger made = new AtomicInteger();
        lifecycleAwareLazy<String> lazy = new lifecycleAwareLazy<>(owner, () -> "key", () -> "value " + made.incrementAndGet());
        assertFalse(lazy.isInitialized());

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        assertTrue(lazy.isInitialized());
        assertEquals("value 1", lazy.getValue());
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, made.get());
    }
}
