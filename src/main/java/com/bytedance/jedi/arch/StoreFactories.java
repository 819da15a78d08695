/*
 * Central holder of the factories the state layer uses: the state store factory, the per-store
 * executor and scheduler factories, and an unbound executor factory. The fields are static, and
 * the getters cast them to the concrete generic types callers expect. INSTANCE therefore serves
 * only as a handle for reaching them.
 */
package com.bytedance.jedi.arch;

import java.util.concurrent.Executor;

public final class StoreFactories {

    private StoreFactories() {
    }

    /**
     * Not final, unlike storeExecutorFactory; by default it builds a DefaultStateStore.
     */
    private static kotlin.jvm.functions.Function2<? super JediViewModel<State>, ? super State, ? extends StateStore<State>> stateFactory =
            StateStoreFactory.INSTANCE;

    /**
     * The double cast through raw Function0 retypes the SerialExecutor-producing factory as an
     * Executor factory; generics are erased, so nothing is checked at runtime.
     */
    @SuppressWarnings("unchecked")
    private static final kotlin.jvm.functions.Function0<Executor> storeExecutorFactory =
            (kotlin.jvm.functions.Function0<Executor>) (kotlin.jvm.functions.Function0) StoreExecutorFactory.INSTANCE;

    private static kotlin.jvm.functions.Function0<? extends io.reactivex.Scheduler> schedulerFactory =
            SchedulerFactory.INSTANCE;

    /**
     * Draws on SerialExecutor's unbound executor rather than creating one per call.
     */
    private static kotlin.jvm.functions.Function0<? extends Executor> executorFactory = UnboundExecutorFactory.INSTANCE;

    public static final StoreFactories INSTANCE = new StoreFactories();

    /**
     * Unchecked cast that narrows the wildcard types; it is erased at runtime and cannot fail
     * there.
     */
    public final kotlin.jvm.functions.Function2<JediViewModel<State>, State, StateStore<State>> getStateFactory() {
        //noinspection unchecked
        return (kotlin.jvm.functions.Function2<JediViewModel<State>, State, StateStore<State>>) (kotlin.jvm.functions.Function2) stateFactory;
    }

    public final kotlin.jvm.functions.Function0<io.reactivex.Scheduler> getSchedulerFactory() {
        //noinspection unchecked
        return (kotlin.jvm.functions.Function0<io.reactivex.Scheduler>) schedulerFactory;
    }

    public final kotlin.jvm.functions.Function0<Executor> getStoreExecutorFactory() {
        return storeExecutorFactory;
    }

    public final kotlin.jvm.functions.Function0<Executor> getExecutorFactory() {
        //noinspection unchecked
        return (kotlin.jvm.functions.Function0<Executor>) executorFactory;
    }
}
