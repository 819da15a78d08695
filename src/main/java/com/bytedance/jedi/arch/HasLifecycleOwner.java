package com.bytedance.jedi.arch;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner provider to hold the {@link LifecycleOwner} instance.
 *
 * @see SelectSubscribable
 */
public interface HasLifecycleOwner {

    /**
     * SelectSubscribable reads this once per subscription to bound it.
     */
    LifecycleOwner getLifecycleOwner();
}
