/*
 * Removes the Assembler entry for one ViewModelStore once the owning activity is destroyed. On
 * ON_DESTROY it first detaches itself from the activity lifecycle, then deletes the store's key
 * from the shared map while holding the same lock that getAssembler uses.
 */
package com.bytedance.assem.arch.reused.assemble;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class AssemblerHolder$getAssembler$1$2$1 implements LifecycleEventObserver {
    final ViewModelStore $store;

    final FragmentActivity $activity;

    AssemblerHolder$getAssembler$1$2$1(final FragmentActivity activity, final ViewModelStore store) {
        this.$activity = activity;
        this.$store = store;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");

        // All other events are ignored, so the entry survives pauses and stops and is dropped only
        // on destruction.
        if (event == Lifecycle.Event.ON_DESTROY) {
            $activity.getLifecycle().removeObserver(this);
            // Locks the map object itself, as getAssembler does, because a plain HashMap must not
            // be changed from two threads at once.
            synchronized (AssemblerHolder.getAssemblers()) {
                AssemblerHolder.getAssemblers().remove($store);
            }
        }
    }
}
