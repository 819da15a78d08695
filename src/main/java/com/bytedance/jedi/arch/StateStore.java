package com.bytedance.jedi.arch;

/**
 * Accessor to the internal {@link State} held by {@link JediViewModel}.
 *
 * @param <S> type of a state implementation.
 */
public interface StateStore<S> {

    /**
     * Get the observable stream of states.
     */
    io.reactivex.Observable<S> getObservable();

    /**
     * Run a block with the current state.
     *
     * @param block block receiving the state.
     */
    void withState(kotlin.jvm.functions.Function1<? super S, kotlin.Unit> block);

    /**
     * Set the state owned by {@link JediViewModel}.
     *
     * @param mutator an expression to create a changed copy of the original state.
     */
    void setState(kotlin.jvm.functions.Function1<? super S, ? extends S> mutator);

    /**
     * Update the state owned by {@link JediViewModel}.
     *
     * @param mutator an expression to create a changed copy of the original state.
     */
    void updateState(kotlin.jvm.functions.Function1<? super S, ? extends S> mutator);
}
