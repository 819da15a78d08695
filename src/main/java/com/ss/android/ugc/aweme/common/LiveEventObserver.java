package com.ss.android.ugc.aweme.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a LiveData's values to an observer as events while its owner lives: each value set after
 * observing starts reaches the observer once; values set while the owner is not started wait and
 * are handed over, in order, when it starts; on destroy the observer is removed.
 */
public final class LiveEventObserver<T> implements Observer<T>, LifecycleEventObserver {
    public static final Companion Companion = new Companion();

    private final LiveData<T> liveData;
    private final LifecycleOwner owner;
    private final Observer<? super T> observer;
    private final List<T> pending = new ArrayList<>();
    private boolean attaching;

    private LiveEventObserver(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        this.liveData = liveData;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (attaching) {
            return;
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            observer.onChanged(value);
        } else {
            pending.add(value);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            pending.clear();
            liveData.removeObserver(this);
            owner.getLifecycle().removeObserver(this);
            return;
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !pending.isEmpty()) {
            List<T> values = new ArrayList<>(pending);
            pending.clear();
            for (T value : values) {
                observer.onChanged(value);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts handing liveData's values to observer for owner's lifetime (nothing if it is already destroyed). */
        public <T> LiveEventObserver<T> observe(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
            LiveEventObserver<T> eventObserver = new LiveEventObserver<>(liveData, owner, observer);
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return eventObserver;
            }
            eventObserver.attaching = true;
            liveData.observeForever(eventObserver);
            eventObserver.attaching = false;
            owner.getLifecycle().addObserver(eventObserver);
            return eventObserver;
        }
    }
}
