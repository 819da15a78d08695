/*
 * Mirrors whether a lifecycle is at least CREATED into a boolean LiveData; ON_DESTROY targets
 * DESTROYED, so false is sent before the observer detaches.
 */
package com.bytedance.snail.common.base.extension

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.state.MutableStateLiveData

class NewCreatedLiveDataObserver : LifecycleEventObserver {
    /**
     * Both lateinit fields must be set before the observer is added, or the first event throws.
     */
    lateinit var owner: LifecycleOwner
    lateinit var liveData: MutableStateLiveData<Boolean>

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        if (event == ON_DESTROY) {
            owner.lifecycle.removeObserver(this)
        }
        liveData.dispatchValue(event.targetState.isAtLeast(State.CREATED))
    }
}
