/*
 * Releases a lazily created list of Releasable objects either when the observed lifecycle reaches
 * ON_DESTROY or when release is called directly. Each path calls every item in list order, then
 * empties the list.
 */
package com.bytedance.creativex.mediaimport.repository.internal.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.json.store.Releasable;

public final class DefaultMaterialRepositoryReleaser implements LifecycleEventObserver, Releasable {
    /**
     * Built on the first getReleasables call; it must be mutable, since release clears it.
     */
    private Lazy<List<Releasable>> releasables;

    private List<Releasable> getReleasables() {
        return this.releasables.getValue();
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "source");
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }

    @Override
    public void release() {
        if (!getReleasables().isEmpty()) {
            for (Releasable releasable : getReleasables()) {
                releasable.release();
            }
            // Emptying the list makes a second release, e.g. a direct call followed by ON_DESTROY,
            // do nothing.
            getReleasables().clear();
        }
    }
}
