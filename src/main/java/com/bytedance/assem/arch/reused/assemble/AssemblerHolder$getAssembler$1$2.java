/*
 * A deferred action that attaches the destroy observer for one activity and store pair.
 * getAssembler passes it to runOnMainThread because the lifecycle library expects addObserver to
 * be called on the main thread.
 */
package com.bytedance.assem.arch.reused.assemble;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AssemblerHolder$getAssembler$1$2 extends Lambda<Unit> implements Function0<Unit> {
    final ViewModelStore $store;

    final FragmentActivity $activity;

    AssemblerHolder$getAssembler$1$2(final FragmentActivity activity, final ViewModelStore store) {
        super(0);
        this.$activity = activity;
        this.$store = store;
    }

    /**
     * Has no result to give, so it returns Unit; the work is done in registerObserver.
     */
    @Override
    public Unit invoke() {
        registerObserver();
        return Unit.INSTANCE;
    }

    public final void registerObserver() {
        // Each call adds a new observer, so calling this twice would register two observers that
        // remove the same key.
        $activity.getLifecycle().addObserver(new AssemblerHolder$getAssembler$1$2$1($activity, $store));
    }
}
