/*
 * Hands out one Assembler per activity ViewModelStore from a process-wide map. The first request
 * for a store fetches the Assembler from the activity's ViewModel provider and records it. It then
 * schedules a main-thread action that registers the observer which later removes the entry. Every
 * read and write of the map here holds the map's own monitor.
 */
package com.bytedance.assem.arch.reused.assemble;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelStore;

import com.bytedance.assem.arch.core.Assembler;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import assem.vm.AssemblyKt;

// One Assembler is kept per activity ViewModelStore until that activity is destroyed
public final class AssemblerHolder {

    public static final AssemblerHolder INSTANCE = new AssemblerHolder();

    private AssemblerHolder() {}

    /**
     * Shared by all activities in the process; its entries are removed only by the destroy
     * observer.
     */
    private static final HashMap<ViewModelStore, Assembler>
            assemblers = new HashMap<>();

    /**
     * Exposes the raw map so the destroy observer can remove entries; callers must synchronize on
     * the returned object before touching it.
     */
    public static final HashMap getAssemblers() {
        return assemblers;
    }

    public final Assembler getAssembler(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final HashMap<ViewModelStore, Assembler> assemblers =
                AssemblerHolder.assemblers;
        final ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "activity.viewModelStore");
        Assembler assembler;
        // The lookup runs under the lock, so no get overlaps a put and two threads never both
        // create and store one.
        synchronized (assemblers) {
            if ((assembler = assemblers.get(store)) == null) {
                // ViewModelProviders.of(activity) uses the same store that serves as the map key,
                // so the map and the ViewModel system refer to one instance.
                ViewModel viewModel = ViewModelProviders.of(activity).get(Assembler.class);
                assemblers.put(store, (Assembler) viewModel);
                assembler = (Assembler) viewModel;
                // Scheduled only on a miss, so each stored entry gets one cleanup observer; the
                // registration itself may run after the lock is released.
                AssemblyKt.runOnMainThread(new AssemblerHolder$getAssembler$1$2(activity, store));
            }
        }
        if (assembler == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return assembler;
    }

}
