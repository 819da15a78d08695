/*
 * Default state factory: builds a DefaultStateStore from an initial state and a newly created
 * scheduler.
 */
package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.DefaultStateStore;

final class StateStoreFactory extends kotlin.jvm.internal.Lambda<DefaultStateStore<State>>
        implements kotlin.jvm.functions.Function2<JediViewModel<State>, State, DefaultStateStore<State>> {

    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    /**
     * The view model argument is only null-checked and is otherwise unused. The scheduler comes
     * from StoreFactories, which yields one backed by a new SerialExecutor per call, so each store
     * gets its own executor.
     */
    @Override
    public final DefaultStateStore<State> invoke(JediViewModel<State> model, State state) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(state, "state");

        return new DefaultStateStore<>(
                state,
                StoreFactories.INSTANCE.getSchedulerFactory().invoke()
        );
    }

    StateStoreFactory() {
        super(2);
    }
}
