package com.bytedance.jedi.arch;

import androidx.lifecycle.LifecycleOwner;

/**
 * A {@link LifecycleOwner} exposing lifecycle state.
 */
public interface JediLifecycleOwner extends LifecycleOwner {

    /**
     * {@code true} when the lifecycle owner is alive.
     */
    boolean isAlive();
}
