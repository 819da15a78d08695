/*
 * Watches the whole process's lifecycle through ProcessLifecycleOwner and runs caller-supplied
 * callbacks when the app moves to the foreground (ON_START) or the background (ON_STOP). observe
 * stores both callbacks and registers this instance, and the lifecycle then calls the annotated
 * private handlers. Lifecycle registration replays events up to the current state, so registering
 * while the app is already started delivers an immediate ON_START. The resumeOnlyAfterBackground
 * flag lets that first start be ignored until at least one stop has been seen.
 */
package com.bytedance.snail.ugc.impl.common.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.ss.android.agilelogger.ALog;

public final class AppBackgroundLifecycleObserver implements LifecycleObserver {

    public static final Companion Companion = new Companion(null);

    /**
     * When true, foreground callbacks fire only after at least one ON_STOP has been seen.
     */
    private final boolean resumeOnlyAfterBackground;
    /**
     * Set on the first ON_STOP and never reset, so the gate opens once and stays open.
     */
    private boolean wasBackgrounded;
    private Function0<Unit> foregroundCallback;
    private Function0<Unit> backgroundCallback;

    public AppBackgroundLifecycleObserver(boolean resumeOnlyAfterBackground) {
        super();
        this.resumeOnlyAfterBackground = resumeOnlyAfterBackground;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value true
    public AppBackgroundLifecycleObserver(boolean resumeOnlyAfterBackground, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? true : resumeOnlyAfterBackground);
    }

    /**
     * Passes mask 1, so the no-argument form ends up with resumeOnlyAfterBackground true, not
     * false.
     */
    public AppBackgroundLifecycleObserver() {
        this(false, 1, null);
    }

    /**
     * Replaces any earlier callbacks; either callback may be null and is then skipped.
     */
    public final void observe(Function0<Unit> foregroundCallback, Function0<Unit> backgroundCallback) {
        this.foregroundCallback = foregroundCallback;
        this.backgroundCallback = backgroundCallback;
        // A RuntimeException during registration is only logged; the callbacks stay stored, but no
        // event will call them.
        try {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (RuntimeException e) {
            ALog.e("AppBackgroundLifecycleObserver", "observe app lifecycle failed");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onAppForegroundEvent() {
        // Example: with the no-argument constructor, the replayed ON_START after observe is
        // skipped; after one ON_STOP, every later ON_START runs the callback.
        if (!this.resumeOnlyAfterBackground || this.wasBackgrounded) {
            Function0<Unit> callback = this.foregroundCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onAppBackgroundEvent() {
        // The flag is set before the callback runs, so it is already true even if the callback
        // throws.
        this.wasBackgrounded = true;
        Function0<Unit> callback = this.backgroundCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
