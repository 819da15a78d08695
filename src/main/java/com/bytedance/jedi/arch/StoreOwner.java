package com.bytedance.jedi.arch;

import androidx.lifecycle.ViewModelProvider;

/**
 * Exposes the instance bound to this owner.
 *
 * @param <T> type of the bound instance.
 */
public interface StoreOwner<T extends ViewModelProvider.Factory> {

    /**
     * T is bounded by x0_2.b_2, so implementations return only such instances.
     */
    T getStore();
}
