package com.bytedance.snail.common.base.assem

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.subscribe.AssemFragmentState
import app.subscribe.SubscribeConfig
import app.subscribe.Subscription
import app.webview3.Async
import com.bytedance.jedi.arch.Tuple1
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlin.reflect.KProperty1

/**
 * An assem view model that starts from the state it is constructed with, and whose state a plain
 * lifecycle owner (an activity or fragment, not only an assem) can follow.
 */
abstract class AssemViewModel2<S : AssemFragmentState>(private val initialState: S) : AssemViewModel<S>() {

    override fun defaultState(): S = initialState

    // currentState() is AssemViewModel's.

    /** Runs block with the current state; what it applies is published at once. */
    fun dispatchUpdate(block: (S) -> Unit) = withState(block)

    /** The scope of this view model's work, cancelled when it is cleared. */
    fun scope() = viewModelScope

    /**
     * While owner is active, tells it each change of prop: onLoading, onFail with the error, or
     * onSuccess with the loaded value.
     */
    fun <T> asyncSubscribe(
        prop: KProperty1<S, Async<T>?>,
        config: SubscribeConfig<Tuple1<Async<T>>>,
        owner: LifecycleOwner,
        onFail: ((Throwable) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
    ): Subscription = store.subscribeSelect(owner, prop, config, { true }, onFail, onLoading, onSuccess)

    /** While owner is active, tells it each value of prop that the config delivers. */
    fun <A> selectSubscribe(owner: LifecycleOwner, prop: KProperty1<S, A>, config: SubscribeConfig<Tuple1<A>>, subscriber: (A) -> Unit): Subscription =
        store.subscribeGeneric(owner, prop, config, { true }, null, subscriber)
}
