/*
 * Ties callbacks to a LifecycleOwner's events through two private helpers. observeEventOnce adds
 * an observer that removes itself and runs its block on the first matching event. observeEvents
 * keeps calling back on each listed event until ON_DESTROY detaches it. The doOn and await
 * functions each pick an event for one of these helpers, and registerEventBusOnCreated pairs
 * register with unregister. The two Fragment functions watch viewLifecycleOwnerLiveData instead.
 */
package com.bytedance.snail.common.base.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.storage3.EventBusHelper
import app.storage3.SnailLogger
import app.ui.state.MutableStateLiveData
import app.ui.state.ObservableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.observeViewLifecycle(viewLifecycleCallback: (Lifecycle) -> Unit) {
    // An object rather than a lambda, so `this` is the observer and it can remove itself; the
    // callback gets only the first non-null view lifecycle.
    viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
        override fun onChanged(value: LifecycleOwner?) {
            if (value != null) {
                viewLifecycleOwnerLiveData.removeObserver(this)
                viewLifecycleCallback.invoke(value.lifecycle)
            }
        }
    })
}

fun Fragment.onViewDestroyed(block: () -> Unit) {
    // Fires whenever the LiveData delivers null, so block can run once per destroyed view while
    // the fragment observer stays attached.
    viewLifecycleOwnerLiveData.observe(this) {
        if (it == null) {
            block()
        }
    }
}

private fun LifecycleOwner.launchRepeatOnLifecycle(
    state: State,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle restarts block each time state is reached, cancels it when the
        // lifecycle drops below that state, and returns only on destruction.
        lifecycle.repeatOnLifecycle(state) { block() }
    }
}

fun LifecycleOwner.registerEventBusOnCreated(subscriber: Any) {
    // An observer added to a lifecycle that is already created is brought up to the current state,
    // so doOnCreate registers at once. doOnDestroy unregisters on ON_DESTROY.
    launchRepeatOnLifecycle(State.CREATED) {
        doOnCreate {
            SnailLogger.d("EventBus") {
                "registerEventBusOnCreated(): register, subscriber = ${subscriber.javaClass.simpleName}"
            }
            EventBusHelper.INSTANCE.register(subscriber)
        }
        doOnDestroy {
            SnailLogger.d("EventBus") {
                "registerEventBusOnCreated(): unregister, subscriber = ${subscriber.javaClass.simpleName}"
            }
            EventBusHelper.INSTANCE.unregister(subscriber)
        }
    }
}

fun LifecycleOwner.awaitStart(block: () -> Unit) {
    // Unlike doOnStart, this runs on every ON_START until destruction, not just the first.
    lifecycle.observeEvents(ON_START) { block() }
}

fun LifecycleOwner.awaitResume(block: () -> Unit) {
    lifecycle.observeEvents(ON_RESUME) { block() }
}

fun LifecycleOwner.awaitPause(block: () -> Unit) {
    lifecycle.observeEvents(ON_PAUSE) { block() }
}

fun LifecycleOwner.awaitStop(block: () -> Unit) {
    lifecycle.observeEvents(ON_STOP) { block() }
}

fun LifecycleOwner.resumedLiveData(): ObservableLiveData<Boolean> {
    val liveData = MutableStateLiveData(false)
    lifecycle.observeEvents(ON_RESUME, ON_PAUSE) {
        // ON_RESUME targets RESUMED, giving true; ON_PAUSE targets STARTED, giving false. The
        // value stays false until the first ON_RESUME.
        liveData.dispatchValue(it.targetState.isAtLeast(State.RESUMED))
    }
    return liveData
}

fun LifecycleOwner.doOnCreate(block: () -> Unit) {
    lifecycle.observeEventOnce(ON_CREATE, block)
}

fun LifecycleOwner.doOnStart(block: () -> Unit) {
    lifecycle.observeEventOnce(ON_START, block)
}

fun LifecycleOwner.doOnResume(block: () -> Unit) {
    lifecycle.observeEventOnce(ON_RESUME, block)
}

fun LifecycleOwner.doOnPause(block: () -> Unit) {
    lifecycle.observeEventOnce(ON_PAUSE, block)
}

fun LifecycleOwner.doOnDestroy(block: () -> Unit) {
    lifecycle.observeEventOnce(ON_DESTROY, block)
}

private fun <T> Lifecycle.observeEventOnce(targetEvent: Event, block: () -> T) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (event == targetEvent) {
                // Removing before calling block means each call runs its block at most once.
                removeObserver(this)
                block()
            }
        }
    })
}

// Calls back on every matching event until the lifecycle is destroyed.
private fun Lifecycle.observeEvents(vararg events: Event, callback: (Event) -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (event == ON_DESTROY) {
                // The observer is detached on ON_DESTROY, but that event is still passed to
                // callback if it is listed.
                removeObserver(this)
            }
            if (event in events) callback(event)
        }
    })
}
