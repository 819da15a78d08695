/*
 * Ties a StateObserver to an Android lifecycle owner and an optional AssemActiveState. The
 * constructor registers it with the owner's lifecycle on the main thread and, when an active state
 * is given, adds a listener to that state. Both onStart and that listener call dispatchLatest only
 * when isActive holds. onDestroy disposes the observer, which removes the listener and posts the
 * lifecycle removal.
 */
package com.bytedance.assem.vm.v2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.assem.AssemActiveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observer.StateObserver;

/**
 * A shared state observer that hands states on only while its owner is started and its active state
 * (if any) is active; the latest state is handed on when that becomes true again. It ends when the
 * owner is destroyed.
 */
public final class LifecycleAwareObserverNew<S> extends StateObserver<S> implements DefaultLifecycleObserver {
    private final LifecycleOwner owner;
    private final AssemActiveState activeState;
    /**
     * Runs on each change of the active state; a switch to active replays the latest state only if
     * the owner is also started, because isActive checks both.
     */
    private final Function1<Boolean, Unit> activeListener = active -> {
        if (active && isActive()) dispatchLatest();
        return Unit.INSTANCE;
    };
    private final Object listenerLock = new Object();

    public LifecycleAwareObserverNew(LifecycleOwner owner, AssemActiveState activeState) {
        this.owner = owner;
        this.activeState = activeState;
        Runnable attach = () -> {
            owner.getLifecycle().addObserver(this);
            // The shared lock orders this add against the removal in dispose, and the disposed
            // check stops a late-posted attach from adding a listener nobody will remove.
            synchronized (listenerLock) {
                if (!isDisposed() && activeState != null) activeState.addActiveListener(activeListener);
            }
        };
        // Lifecycle observers must be added on the main thread, so off it the attach is posted to
        // the main looper instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach.run();
        } else {
            new Handler(Looper.getMainLooper()).post(attach);
        }
    }

    @Override
    protected boolean isActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && (activeState == null || activeState.isActive());
    }

    @Override
    public void onStart(LifecycleOwner source) {
        if (isActive()) dispatchLatest();
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
        dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        synchronized (listenerLock) {
            if (activeState != null) activeState.removeActiveListener(activeListener);
        }
        // Removal is posted to the main looper for the same main-thread rule, even when dispose
        // already runs there.
        new Handler(Looper.getMainLooper()).post(() -> owner.getLifecycle().removeObserver(this));
    }
}
