/*
 * Exposes a second lifecycle that follows a host LifecycleOwner only while the page is marked
 * visible. Each host event and each onPageVisible or onPageInvisible call runs syncState.
 * syncState compares the host state, the pageVisible flag and the registry's own state, then
 * decides whether to push a new state. An invisible page drives the registry to DESTROYED once it
 * has left INITIALIZED. A visible page copies the host state into the registry when either side is
 * below CREATED. Observers attach to the registry returned by getLifecycle.
 */
package com.ss.android.ugc.aweme.im.activestatus.api.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import im.util.TaggedLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStatusAnalyticsCommonLifecycleOwner implements LifecycleOwner {
    /**
     * The host whose state syncState reads; it may be null, and then no observer is added and the
     * host state reads as null.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Written by the constructor and the two visibility methods, and read on every sync.
     */
    private boolean pageVisible;
    /**
     * Starts in INITIALIZED, and only syncState moves it.
     */
    private final LifecycleRegistry registry;

    private final TaggedLogger logger = new TaggedLogger("ActivityStatusAnalyticsCommonLifecycleOwner", null, 0, 6, null);

    /**
     * The constructor does not call syncState itself, so the registry stays INITIALIZED until the
     * first host event or visibility call arrives.
     */
    public ActivityStatusAnalyticsCommonLifecycleOwner(LifecycleOwner lifecycleOwner, boolean pageVisible) {
        this.lifecycleOwner = lifecycleOwner;
        this.pageVisible = pageVisible;
        this.registry = new LifecycleRegistry(this);
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        Lifecycle lifecycle = lifecycleOwner2 == null ? null : lifecycleOwner2.getLifecycle();
        if (lifecycle != null) {
            // Re-evaluate the own state whenever the host lifecycle changes.
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override // androidx.lifecycle.LifecycleEventObserver
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    Intrinsics.checkNotNullParameter(source, "source");
                    Intrinsics.checkNotNullParameter(event, "event");
                    ActivityStatusAnalyticsCommonLifecycleOwner.access$getLogger$p(ActivityStatusAnalyticsCommonLifecycleOwner.this).debug(Intrinsics.stringPlus("onStateChanged ", event));
                    ActivityStatusAnalyticsCommonLifecycleOwner.access$syncState(ActivityStatusAnalyticsCommonLifecycleOwner.this);
                }
            });
        }
    }

    /**
     * Bit value 2 in mask means pageVisible was omitted, and it then falls back to false; with
     * mask 2, a passed true is ignored.
     */
    public ActivityStatusAnalyticsCommonLifecycleOwner(LifecycleOwner lifecycleOwner, boolean pageVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(lifecycleOwner, (mask & 2) != 0 ? false : pageVisible);
    }

    public static final TaggedLogger access$getLogger$p(ActivityStatusAnalyticsCommonLifecycleOwner $this) {
        return $this.logger;
    }

    public static final void access$syncState(ActivityStatusAnalyticsCommonLifecycleOwner $this) {
        $this.syncState();
    }

    /**
     * Returns null when there is no host, which makes a visible page fall back to INITIALIZED.
     */
    private final Lifecycle.State currentState() {
        Lifecycle lifecycle;
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        if (lifecycleOwner2 == null) {
            lifecycle = null;
        } else {
            lifecycle = lifecycleOwner2.getLifecycle();
        }
        if (lifecycle == null) {
            return null;
        }
        return lifecycle.getCurrentState();
    }

    public final void onPageVisible() {
        this.logger.debug("turnPageVisible");
        this.pageVisible = true;
        syncState();
    }

    public final void onPageInvisible() {
        this.logger.debug("turnPageInvisible");
        this.pageVisible = false;
        syncState();
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return this.registry;
    }

    private final boolean isInitialized() {
        if (this.registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
            return true;
        }
        return false;
    }

    private final boolean isAtLeastCreated() {
        Lifecycle.State state = currentState();
        return state != null && state.isAtLeast(Lifecycle.State.CREATED);
    }

    private final boolean isRegistryAtLeastCreated() {
        return this.registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    private final boolean isDestroyedState() {
        return currentState() == Lifecycle.State.DESTROYED;
    }

    private final boolean isRegistryDestroyed() {
        return this.registry.getCurrentState() == Lifecycle.State.DESTROYED;
    }

    /**
     * Example: with the registry INITIALIZED, page visible and host RESUMED, the registry is set
     * to RESUMED. A later onPageInvisible then sets DESTROYED. While the page is visible and both
     * sides are at least CREATED, nothing changes.
     */
    private final void syncState() {
        // While the registry has never moved, an invisible page or a destroyed host leaves it
        // untouched.
        if (isInitialized() && (!this.pageVisible || isDestroyedState())) {
            return;
        }
        // An invisible page only gets this far once the registry is past INITIALIZED.
        if (!this.pageVisible) {
            this.registry.setCurrentState(Lifecycle.State.DESTROYED);
        } else if (!isAtLeastCreated() || !isRegistryAtLeastCreated()) {
            // When the host and the registry are both DESTROYED, there is nothing to copy.
            if (isDestroyedState() && isRegistryDestroyed()) {
                return;
            }
            LifecycleRegistry lifecycleRegistry = this.registry;
            Lifecycle.State state = currentState();
            if (state == null) {
                state = Lifecycle.State.INITIALIZED;
            }
            lifecycleRegistry.setCurrentState(state);
        }
    }
}
