/*
 * Lifecycle observer that, on ON_DESTROY, stops observing its lifecycle and then walks its list of
 * component classes. Both lifecycle and componentClasses are lateinit, so each must be assigned
 * before the destroy event is dispatched.
 */
package com.bytedance.als.lazy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.als.LogicComponent

class MultipleInstanceCreatedCallbackWithLifecycleWrapper<T : LogicComponent<T>> : LifecycleObserver {

    private lateinit var lifecycle: Lifecycle

    private lateinit var componentClasses: List<Class<out LogicComponent<*>>>

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    private fun release() {
        lifecycle.removeObserver(this)
        componentClasses.forEach {
            it as Class<T>
            // Always throws.
            throw NullPointerException()
        }
    }

}
