package com.bytedance.jedi.arch;

import androidx.lifecycle.ViewModel;

/**
 * The Jedi view model: a ViewModel holding a {@link State} of type S in a store that the
 * subscriptions read; the store is made by {@link StoreFactories} from the default state.
 */
public abstract class JediViewModel<S extends State> extends ViewModel {
    private StateStore<S> store;

    protected abstract S defaultState();

    @SuppressWarnings("unchecked")
    public final synchronized StateStore<S> getStore() {
        if (store == null) {
            store = (StateStore<S>) (StateStore) StoreFactories.INSTANCE.getStateFactory().invoke((JediViewModel<State>) (JediViewModel) this, defaultState());
        }
        return store;
    }
}
