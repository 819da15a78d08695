/*
 * Bridges an RxJava stream to a lifecycle: onNext stores each value as pending, and flush hands it
 * on once the owner is at least STARTED and any active state is active. onStart and the active
 * listener retry flush later. The lifecycle observer is added and removed on the main thread, and
 * onNext and flush are synchronized on this object.
 */
package com.bytedance.assem.jedi_vm.viewModel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.assem.AssemActiveState;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes a stream for one subscriber and hands values to onNext only while the owner is started
 * and the active state (if any) is active. A value that arrives meanwhile waits and is handed on
 * when that becomes true again; a value equal to the one handed before is dropped. skipInitial drops
 * the first value (the one current at subscribe time); launchOnce ends after the first value handed
 * on. It ends when the owner is destroyed, and then tells onDisposed.
 */
public final class LifecycleAwareObserver<T> implements Observer<T>, Disposable, DefaultLifecycleObserver {
    private final LifecycleOwner owner;
    private final boolean skipInitial;
    private final boolean launchOnce;
    private final AssemActiveState activeState;
    private final Function1<? super T, Unit> onNext;
    private final Function1<? super Throwable, Unit> onError;
    private final Function1<? super Disposable, Unit> onDisposed;
    /**
     * Registered in onSubscribe and removed in dispose; a switch to active flushes only if the
     * owner is also started.
     */
    private final Function1<Boolean, Unit> activeListener = active -> {
        if (active && isActive()) flush();
        return Unit.INSTANCE;
    };
    private Disposable upstream;
    private volatile boolean disposed;
    private boolean first = true;
    /**
     * Only the newest waiting value is kept, because each onNext overwrites it, so values that
     * arrive while inactive collapse into one. hasPending is needed because null can be a real
     * value.
     */
    private boolean hasPending;
    private T pending;
    /**
     * delivered marks last as set, so a first value of null is still handed on instead of matching
     * the default null.
     */
    private boolean delivered;
    private T last;

    public LifecycleAwareObserver(LifecycleOwner owner, boolean skipInitial, boolean launchOnce,
            AssemActiveState activeState, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError,
            Function1<? super Disposable, Unit> onDisposed) {
        this.owner = owner;
        this.skipInitial = skipInitial;
        this.launchOnce = launchOnce;
        this.activeState = activeState;
        this.onNext = onNext;
        this.onError = onError;
        this.onDisposed = onDisposed;
    }

    /**
     * Lifecycle observers are added and removed on the main thread; from any other thread the work
     * is posted to the main looper and runs later.
     */
    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private boolean isActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && (activeState == null || activeState.isActive());
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // The disposed check covers a dispose that happens before this posted registration runs,
        // so no observer is added after removal.
        onMain(() -> {
            if (disposed) return;
            owner.getLifecycle().addObserver(this);
            if (activeState != null) activeState.addActiveListener(activeListener);
        });
    }

    @Override
    public synchronized void onNext(T value) {
        if (disposed) return;
        if (first) {
            first = false;
            // The skipped value becomes last, so a later value equal to it is dropped too.
            if (skipInitial) {
                last = value;
                delivered = true;
                return;
            }
        }
        pending = value;
        hasPending = true;
        if (isActive()) flush();
    }

    private synchronized void flush() {
        if (disposed || !hasPending) return;
        T value = pending;
        hasPending = false;
        pending = null;
        if (delivered && Objects.equals(value, last)) return;
        last = value;
        delivered = true;
        onNext.invoke(value);
        // The subscription ends only after a value is actually handed on; while values keep
        // matching last, it stays open.
        if (launchOnce) dispose();
    }

    @Override
    public void onError(Throwable e) {
        if (disposed) return;
        onError.invoke(e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void onStart(LifecycleOwner source) {
        if (isActive()) flush();
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
        dispose();
    }

    @Override
    public void dispose() {
        // disposed is set first, so a re-entry from the upstream dispose or from onDisposed
        // returns at once.
        if (disposed) return;
        disposed = true;
        Disposable d = upstream;
        if (d != null) d.dispose();
        if (activeState != null) activeState.removeActiveListener(activeListener);
        onMain(() -> owner.getLifecycle().removeObserver(this));
        onDisposed.invoke(this);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
