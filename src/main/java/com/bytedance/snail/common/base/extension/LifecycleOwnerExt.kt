package com.bytedance.snail.common.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * Runs block once, the first time the owner's lifecycle sends event: for ON_CREATE, ON_START and
 * ON_RESUME that is at once when the owner is already there (the lifecycle replays them).
 */
private fun LifecycleOwner.once(event: Lifecycle.Event, block: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
            if (e == event) {
                source.lifecycle.removeObserver(this)
                block()
            } else if (e == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

fun LifecycleOwner.doOnCreate(block: () -> Unit) = once(Lifecycle.Event.ON_CREATE, block)

fun LifecycleOwner.doOnStart(block: () -> Unit) = once(Lifecycle.Event.ON_START, block)

fun LifecycleOwner.doOnResume(block: () -> Unit) = once(Lifecycle.Event.ON_RESUME, block)

fun LifecycleOwner.doOnPause(block: () -> Unit) = once(Lifecycle.Event.ON_PAUSE, block)

fun LifecycleOwner.doOnStop(block: () -> Unit) = once(Lifecycle.Event.ON_STOP, block)

fun LifecycleOwner.doOnDestroy(block: () -> Unit) = once(Lifecycle.Event.ON_DESTROY, block)

fun LifecycleOwner.awaitStart(block: () -> Unit) = once(Lifecycle.Event.ON_START, block)

fun LifecycleOwner.awaitResume(block: () -> Unit) = once(Lifecycle.Event.ON_RESUME, block)

fun LifecycleOwner.awaitPause(block: () -> Unit) = once(Lifecycle.Event.ON_PAUSE, block)

fun LifecycleOwner.awaitStop(block: () -> Unit) = once(Lifecycle.Event.ON_STOP, block)

/** Registers the subscriber on the event bus once the owner is created, and unregisters it when the owner is destroyed. */
fun LifecycleOwner.registerEventBusOnCreated(subscriber: Any) {
    doOnCreate {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }
    doOnDestroy {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }
}
