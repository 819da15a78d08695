/*
 * Gives a panel its own Lifecycle that mirrors a host's. The annotated callbacks receive the
 * host's events and replay each one into a private LifecycleRegistry, which getLifecycle exposes.
 * Subclasses that override a callback must call super, or the registry stops advancing. The
 * resumed and stopped flags record the latest pause/resume and create/stop transitions.
 */
package com.ss.android.ugc.aweme.im.sdk.common.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;


public abstract class LifecyclePanel implements LifecycleOwner, LifecycleObserver {
    /**
     * The registry is created on first use with this panel as its owner, and the same instance
     * serves every later event and getLifecycle call.
     */
    private Lazy lifecycleRegistryHolder = LazyKt.lazy(new Function0<LifecycleRegistry>() {
        @Override
        public final LifecycleRegistry invoke() {
            return new LifecycleRegistry(LifecyclePanel.this);
        }
    });
    private boolean resumed;
    private boolean stopped;

    private final LifecycleRegistry getLifecycleRegistry() {
        return (LifecycleRegistry) this.lifecycleRegistryHolder.getValue();
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A new ON_CREATE clears stopped, so a panel that is created again after onStop no longer
        // reads as stopped.
        this.stopped = false;
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // resumed is true only between an ON_RESUME and the next ON_PAUSE.
        this.resumed = true;
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.resumed = false;
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // stopped stays true after ON_STOP until the next ON_CREATE; ON_START does not reset it.
        this.stopped = true;
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // ON_DESTROY leaves both flags as they were.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
