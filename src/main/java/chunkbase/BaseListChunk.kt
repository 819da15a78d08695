package chunkbase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.flow2.Task
import com.bytedance.snail.common.base.power.PowerCell2
import app.observable.PowerFragmentBase
import app.rx.StateStore
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import app.subscribe.ViewModelConfigs
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import friendhost.Chunk
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * A friend list of a host page (friend requests, suggested users, invites): a chunk of the page's
 * PowerList with its own view model. FriendApi adds it to the host's list and loads it; the host
 * starts it over, tells it the page's state, and whether another chunk stands before it.
 */
abstract class BaseListChunk : PowerFragmentBase(), Chunk, Task {
    abstract val viewModel: AssemViewModel<*>

    private var previousChunk = false

    /** True when another chunk stands above this one in the list (the host's divider rule). */
    fun hasPreviousChunk(): Boolean = previousChunk

    override fun setHasPreviousChunk(hasPreviousChunk: Boolean) {
        previousChunk = hasPreviousChunk
    }

    /** Loads the list (refresh), the first time when firstLoading; without refresh it shows what it has. */
    fun load(refresh: Boolean, firstLoading: Boolean) {
        if (refresh) {
            onRefresh(firstLoading)
        }
    }

    open fun onRefresh(isInitial: Boolean) {}

    /** The host page's state (1: first shown, 2: settled), handed to onPageStateChanged. */
    override fun dispatchState(state: Int) {
        onPageStateChanged(state)
    }

    open fun onPageStateChanged(state: Int) {}

    /** Whether the host may fold this list. */
    open fun isCollapsible(): Boolean = true

    /** Loads the list again (the Task the FriendApi hands back). */
    override fun perform() {
        load(true, false)
    }

    override fun reset() {
        onRefresh(false)
    }

    override fun onLifecycleEvent(event: Int) {}

    /** The fragment the host page's list stands in. */
    fun hostFragment(): Fragment = stub.f().a1() ?: throw IllegalStateException("chunk is not in a fragment's list")

    /** subscriber gets prop's value of viewModel's state as it changes, while this chunk is started. */
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, prop: KProperty1<S, A>, subscriber: (A) -> Unit): Subscription =
        viewModel.store.subscribeGeneric(this, prop, ViewModelConfigs.defaultConfig(viewModel.isReuse()), { true }, null) { subscriber(it) }

    /** The same with a getter (a Java state's getX, which Kotlin cannot take as a property): each new value. */
    @JvmName("selectSubscribeGetter")
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, getter: (S) -> A, subscriber: (A) -> Unit): Subscription {
        val unset = Any()
        var last: Any? = unset
        return viewModel.store.subscribeState(this, ViewModelConfigs.defaultConfig(viewModel.isReuse()), null, { true }) { state ->
            val value = getter(state)
            if (last === unset || last != value) {
                last = value
                subscriber(value)
            }
        }
    }
}

/**
 * The chunk's view model, kept by the host page's fragment under "assem_" + its class name (the
 * key its cells look it up by); argumentsAcceptor adjusts its first state.
 */
inline fun <reified VM : AssemViewModel<S>, S : AssemFragmentState> BaseListChunk.assemViewModel(
    noinline argumentsAcceptor: S.() -> S = { this },
): Lazy<VM> = chunkViewModel(VM::class, argumentsAcceptor)

fun <VM : AssemViewModel<S>, S : AssemFragmentState> BaseListChunk.chunkViewModel(viewModelClass: KClass<VM>, argumentsAcceptor: S.() -> S): Lazy<VM> =
    AssemVMLazy(
        viewModelClass,
        { "assem_" + viewModelClass.java.name },
        { StateStore<S>() },
        { hostFragment() },
        { hostFragment().viewModelStore },
        { ViewModelProvider.NewInstanceFactory() },
        argumentsAcceptor,
        null,
        null,
        null,
    )

/** A chunk's view model as one of its cells sees it: the one the list's fragment keeps for the chunk. */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : AssemViewModel<*>> PowerCell2<*>.viewModelByInlinelyGenericAssemVM(): Lazy<VM> =
    AssemVMLazy(
        VM::class as KClass<AssemViewModel<AssemFragmentState>>,
        { "assem_" + VM::class.java.name },
        { StateStore<AssemFragmentState>() },
        { fragment },
        { fragment.viewModelStore },
        { ViewModelProvider.NewInstanceFactory() },
        { it },
        null,
        null,
        null,
    ) as Lazy<VM>
