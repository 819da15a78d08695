package com.bytedance.assem.arch.viewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscribe.AssemFragmentState
import app.subscribe.StateHolder
import java.lang.ref.WeakReference
import logic.LogicAssem
import store.AssemAssembler
import store.AssemContainer

/**
 * A view model whose state S lives in a StateHolder. The lazy that creates it (AssemVMLazy) hands
 * in where it lives (lifecycle, container, assembler, scope) and then initState, which starts the
 * state from defaultState() as the arguments acceptor shapes it; onPrepared runs after that.
 * setState reduces the state at once; subscribers (ViewModelSubscriber) are told on the main thread.
 * Written in Kotlin so that Kotlin callers' reducers read the state as their receiver
 * (`setState { copy(x = y) }`); Java callers pass a Function1 as before.
 */
abstract class AssemViewModel<S : AssemFragmentState> : ViewModel() {
    private var holder: StateHolder<S>? = null
    private var lifecycleRef: WeakReference<Lifecycle>? = null
    var container: AssemContainer? = null
    var assemAssembler: AssemAssembler? = null
    var hierarchyDataVScopeProducer: (() -> LogicAssem?)? = null

    @Volatile
    private var initialized = false

    protected abstract fun defaultState(): S

    protected open fun onPrepared() {
    }

    fun isInitialized(): Boolean = initialized

    fun isInit(): Boolean = initialized

    fun setLifecycleRef(lifecycleRef: WeakReference<Lifecycle>?) {
        this.lifecycleRef = lifecycleRef
    }

    fun getLifecycle(): Lifecycle? = lifecycleRef?.get()

    fun getLogicAssem(): LogicAssem? = hierarchyDataVScopeProducer?.invoke()

    @Synchronized
    fun initState(store: StateHolder<S>, argumentsAcceptor: (S) -> S) {
        if (initialized) {
            return
        }
        holder = store
        store.setScope(viewModelScope)
        store.setDefaultState(argumentsAcceptor(defaultState()))
        initialized = true
        onPrepared()
    }

    val store: StateHolder<S>
        get() = holder ?: throw IllegalStateException(javaClass.name + " is used before its state was set up")

    val state: S
        get() = store.state

    fun setState(reducer: S.() -> S) {
        store.reduce(reducer)
    }

    /** Same as setState: reductions apply at once. */
    fun setStateImmediate(reducer: S.() -> S) {
        store.reduce(reducer)
    }

    fun withState(block: (S) -> Unit) {
        block(state)
    }

    /** The state as it is now. */
    fun currentState(): S = state

    /** The item version an item host last dispatched to this model (assem.host.ViewModelRegistry stamps it). */
    var timestamp: Long = 0

    /**
     * Hands a list item to the state: invoker, the item host's bind scope ((state, item, payloads)
     * -> state), makes the next state from the current one, the item and its payloads.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchItemState(item: Any?, payloads: List<Any?>?, invoker: Any) {
        val bindScope = invoker as (S, Any?, List<Any?>) -> S
        setState { bindScope(this, item, payloads ?: emptyList()) }
    }

    open fun isReuse(): Boolean = false

    open fun isViewLifecycleBound(): Boolean = false

    open fun getConfigOption(): Any? = null

    override fun onCleared() {
        holder?.dispose()
        super.onCleared()
    }
}
