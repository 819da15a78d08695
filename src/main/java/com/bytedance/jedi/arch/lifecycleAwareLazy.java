/*
 * Computes a value at most once from the initializer, using double-checked locking on a volatile
 * field. It observes its owner so the value is forced on ON_CREATE, then stops observing.
 * keyFactory is not read.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value tied to a lifecycle owner: read on first use, or at the latest when the owner is
 * created (lifecycleAwareLazy_LifecycleAdapter calls onStart on ON_CREATE).
 */
public class lifecycleAwareLazy<T> implements Lazy<T>, LifecycleObserver {
    /**
     * Private sentinel, so an initializer that returns null still counts as initialized.
     */
    private static final Object UNSET = new Object();

    private final LifecycleOwner owner;
    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public lifecycleAwareLazy(LifecycleOwner owner, Function0<String> keyFactory, Function0<? extends T> initializer) {
        this.owner = owner;
        this.initializer = initializer;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                // Second check under the lock, because another thread may have set the value while
                // this one waited. The initializer is then dropped so anything it captured can be
                // collected.
                if (v == UNSET) {
                    v = initializer.invoke();
                    value = v;
                    initializer = null;
                }
            }
        }
        return (T) v;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onStart() {
        if (!isInitialized()) {
            getValue();
        }
        // Unregisters after the first ON_CREATE, so the event is handled only once.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public String toString() {
        // Does not force the value: before first use it returns the fixed text instead of running
        // the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
