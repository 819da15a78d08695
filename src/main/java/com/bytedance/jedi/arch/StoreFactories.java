package com.bytedance.jedi.arch;

import java.util.concurrent.Executor;

public final class StoreFactories {

    private StoreFactories() {
    }

    /**
     * Each call builds a store whose scheduler comes from a fresh scheduler factory call, which in
     * turn requests a new store executor.
     */
    private static qf2.p_2<? super JediViewModel<State>, ? super State, ? extends StateStore<State>> stateFactory =
            StateStoreFactory.INSTANCE;

    @SuppressWarnings("unchecked")
    private static final qf2.a_2<Executor> storeExecutorFactory =
            (qf2.a_2<Executor>) (qf2.a_2) StoreExecutorFactory.INSTANCE;

    private static qf2.a_2<? extends yd2.q_2> schedulerFactory =
            SchedulerFactory.INSTANCE;

    private static qf2.a_2<? extends Executor> executorFactory = UnboundExecutorFactory.INSTANCE;

    public static final StoreFactories INSTANCE = new StoreFactories();

    /**
     * The getters drop the wildcards with unchecked casts; the factories they return produce the
     * declared types.
     */
    public final qf2.p_2<JediViewModel<State>, State, StateStore<State>> getStateFactory() {
        //noinspection unchecked
        return (qf2.p_2<JediViewModel<State>, State, StateStore<State>>) (qf2.p_2) stateFactory;
    }

    public final qf2.a_2<yd2.q_2> getSchedulerFactory() {
        //noinspection unchecked
        return (qf2.a_2<yd2.q_2>) schedulerFactory;
    }

    /**
     * Every c() call yields a new SerialExecutor, never a shared one.
     */
    public final qf2.a_2<Executor> getStoreExecutorFactory() {
        return storeExecutorFactory;
    }

    public final qf2.a_2<Executor> getExecutorFactory() {
        //noinspection unchecked
        return (qf2.a_2<Executor>) executorFactory;
    }
}
