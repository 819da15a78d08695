package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.DefaultStateStore;

final class StateStoreFactory extends rf2.q_2<DefaultStateStore<State>>
        implements qf2.p_2<JediViewModel<State>, State, DefaultStateStore<State>> {

    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    @Override
    public final DefaultStateStore<State> M(JediViewModel<State> model, State state) {
        rf2.o_2.j(model, "<anonymous parameter 0>");
        rf2.o_2.j(state, "state");

        return new DefaultStateStore<>(
                state,
                StoreFactories.INSTANCE.getSchedulerFactory().c()
        );
    }

    StateStoreFactory() {
        super(2);
    }
}
