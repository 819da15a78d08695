/*
 * Lifecycle observer for one activity-result request. When its owner is destroyed, it unregisters
 * itself and drops the result callback stored under requestCode, so the callback does not outlive
 * its owner.
 */
package com.bytedance.assem.arch.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class AssemContainerBridge$startActivityForResult$1 implements LifecycleObserver {
    LifecycleOwner $this_startActivityForResult;
    AssemContainerBridge this$0;
    int requestCode;

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.$this_startActivityForResult.getLifecycle().removeObserver(this);
        AssemContainerBridge.access$getActivityResultCallbacks$p(this.this$0).remove(this.requestCode);
    }
}
