package com.ss.android.ugc.tools.view.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Base of the media-import view models: a ViewModel that may know the lifecycle owner it serves
 * (null when it serves none); subclasses release what they hold in onCleared.
 */
public abstract class HumbleViewModel extends ViewModel {
    private final LifecycleOwner lifecycleOwner;

    protected HumbleViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
