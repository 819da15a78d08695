/*
 * Lifecycle observer tied to one component class: on ON_DESTROY it unregisters itself from the
 * lifecycle it holds and then casts the stored class. The lifecycle field is lateinit and must be
 * assigned before destroy is dispatched.
 */
package com.bytedance.als.lazy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.als.LogicComponent

class SingleInstanceCreatedCallbackWithLifecycleWrapper<T : LogicComponent<T>> : LifecycleObserver {

    private lateinit var lifecycle: Lifecycle

    private var componentClass: Class<*>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    private fun release() {
        lifecycle.removeObserver(this)
        componentClass as Class<LogicComponent<T>>
        // Always throws.
        throw NullPointerException()
    }

}
