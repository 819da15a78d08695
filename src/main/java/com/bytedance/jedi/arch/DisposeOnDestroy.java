/*
 * Lifecycle observer that disposes its held Rx disposable when the observed owner is destroyed,
 * skipping the call if it is already disposed.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DisposeOnDestroy implements LifecycleObserver {

    /**
     * Must be assigned before ON_DESTROY fires, or onDestroy throws a NullPointerException.
     */
    io.reactivex.disposables.Disposable disposable;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
