/*
 * Gives a reusable list container its own lifecycle and view-model store that follow a host
 * lifecycle. bind hands the container view, panel adapter and host view to the delegate. onBind
 * then, for each non-null item, binds it through the proxy binder, attaches this container to the
 * host lifecycle on the first bind, and binds the item in the delegate, timing each step with
 * EventTracker. Host lifecycle events are copied into the container's own registry. On destroy the
 * container settles its lifecycle, clears its view-model store, detaches from the host and
 * releases the request param.
 */
package com.bytedance.ext_power_list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.assem.arch.viewModel.AssemViewModel
import app.perf.event.BaseParams
import app.perf.event.EventTracker
import assem.vm.AssemFlags
import o40.LogicAssem
import oi.ContainerDelegate
import oi.IEmojiContainer
import assem.host.EmojiPanelAdapter
import assem.host.ItemHostView
import app.assem.perf.BindProxyKey
import app.assem.perf.BindProxyParams
import app.assem.perf.OnHostBindKey
import app.assem.perf.OnHostBindParams
import app.assem.perf.ParamlessKeyX
import yq0.AuthStatus
import yq0.ConsumerRequestParam
import yq0.LaunchConfig
import app.recycler.proxy.ProxyBinder
import app.recycler.proxy.ProxyHolder

/**
 * proxyer receives each item together with the stored host view and the item's position.
 */
abstract class AssemReusedContainer<R : LaunchConfig<R, ITEM>, ITEM : AuthStatus>(
    private val proxyer: ProxyBinder<out LaunchConfig<*, *>, out AuthStatus>
) : IEmojiContainer<R, ITEM> {

    private var parentScope: LogicAssem? = null
    private var itemHost: ItemHostView? = null
    /**
     * Set on the first ON_START and never cleared, so the guard in dispatchStart passes for every
     * ON_START that arrives.
     */
    private var lifecycleStarted = false
    /**
     * Makes registerObserver add this container to the host lifecycle only once, however many
     * items are bound.
     */
    private var boundLifecycleObs = false
    private var requestParam: ProxyHolder<R, ITEM>? = null

    private val emojiVmStore by lazy { ViewModelStore() }

    /**
     * Exposes emojiVmStore, which is a separate store from containerVmStore; dispatchDestroy
     * clears only containerVmStore.
     */
    private val retainedEmojiVmOwner by lazy {
        object : ViewModelStoreOwner {
            override fun getViewModelStore(): ViewModelStore = emojiVmStore
        }
    }

    /**
     * The provider is this container; the only thing that moves it is the dispatch methods below.
     */
    private val emojiLifecycleRegistry by lazy { LifecycleRegistry(this) }

    private val emojiVmScope by lazy { ViewModelSet() }

    private val delegateScope by lazy { ContainerDelegate<R, ITEM>() }

    /**
     * Runs before panel and containerVmStore are initialized, since they are declared further
     * down, so attach must not reach them.
     */
    init {
        this.getDelegate().attach(this.lifecycle)
    }

    class ViewModelSet {

        private val viewModels = mutableSetOf<AssemViewModel<*>>()
    }

    /**
     * This is the store that dispatchDestroy clears.
     */
    override fun getViewModelStore(): ViewModelStore {
        return containerVmStore
    }

    override fun getDelegate() = delegateScope

    override fun getRequestParam(): ProxyHolder<R, ITEM>? = requestParam

    override fun setRequestParam(requestParam: ProxyHolder<R, ITEM>) {
        this.requestParam = requestParam
    }

    override fun createRequest(): ConsumerRequestParam<R, ITEM> = getDelegate().createRequest()

    override fun getRetainedEmojiVmOwner() = retainedEmojiVmOwner

    override fun getParentScope(): LogicAssem? = this.parentScope

    open fun lifecycleOwner(): LifecycleOwner? = hostLifecycleOwner()

    private val panel by lazy { createPanel() }

    private val containerVmStore = ViewModelStore()

    open fun panel(): EmojiPanelAdapter<*> = this.panel

    protected abstract fun createPanel(): EmojiPanelAdapter<*>

    open fun bind(containerView: View, component: ItemHostView) {
        this.itemHost = component
        getDelegate().bindView(
            owner = this,
            proxy = panel(),
            containerView = containerView,
            this,
            component
        )
    }

    /**
     * Timed under BindProxyKey, with the item as the event params.
     */
    private fun bindProxy(position: Int, item: ITEM) {
        EventTracker.measure<BindProxyKey, BaseParams, BaseParams>(
            BindProxyParams(item), {
                proxyer.bind(item, itemHost as R, position)
            })
    }

    private fun bindDelegateItem(item: ITEM) {
        EventTracker.measure<OnHostBindKey, BaseParams, BaseParams>(
            OnHostBindParams(item), {
                getDelegate().bindItem(item)
            })

    }

    open fun onBind(position: Int, item: ITEM?) {
        bindTracked(position, item = item)
    }

    private fun bindTracked(position: Int, item: ITEM?) {
        // A null item skips everything, including the tracked event and observer registration.
        if (item == null) return
        EventTracker.startEvent<ParamlessKeyX, BaseParams>()

        if (AssemFlags.isPending()) {
            AssemFlags.clearPending()
        }
        AssemFlags.checkMainThread()

        bindProxy(position, item)
        // Runs before bindDelegateItem. With an androidx LifecycleRegistry host, addObserver
        // replays past events at once: with a resumed host, onStateChanged gets ON_CREATE,
        // ON_START and ON_RESUME here. The container is therefore already RESUMED when the
        // delegate binds the item.
        registerObserver()
        bindDelegateItem(item)

        EventTracker.endEvent<ParamlessKeyX, BaseParams, BaseParams> {
            BaseParams()
        }
    }

    /**
     * Resets only the delegate; the lifecycle, observer and stores stay as they are, so a recycled
     * container keeps following the host.
     */
    open fun recycle() {
        AssemFlags.checkMainThread()
        getDelegate().reset()
    }

    override fun getLifecycle(): Lifecycle = emojiLifecycleRegistry

    /**
     * Copies each host event into the own registry, on the main thread; ON_ANY is not forwarded.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AssemFlags.checkMainThread()
        when (event) {
            Lifecycle.Event.ON_CREATE -> dispatchCreate()
            Lifecycle.Event.ON_START -> {
                lifecycleStarted = true
                dispatchStart()
            }
            Lifecycle.Event.ON_RESUME -> dispatchResume()
            Lifecycle.Event.ON_PAUSE -> dispatchPause()
            Lifecycle.Event.ON_STOP -> dispatchStop()
            Lifecycle.Event.ON_DESTROY -> dispatchDestroy()
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    private fun registerObserver() {
        AssemFlags.checkMainThread()
        if (!boundLifecycleObs) {
            lifecycleOwner()?.lifecycle?.addObserver(this)
            boundLifecycleObs = true
        }
    }

    private fun dispatchCreate() {
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    private fun dispatchStart() {
        if (!lifecycleStarted) return
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    private fun dispatchResume() {
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    private fun dispatchPause() {
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    private fun dispatchStop() {
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    private fun dispatchDestroy() {
        settleStopped()
        // View models are cleared while the own lifecycle is still CREATED, before its observers
        // see ON_DESTROY.
        getViewModelStore().clear()
        emojiLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // After removal no further host events arrive; the request param is released last.
        lifecycleOwner()?.lifecycle?.removeObserver(this)
        getRequestParam()?.release()
    }

    /**
     * Example: if the state is RESUMED, ON_PAUSE and then ON_STOP take it to CREATED. If it is
     * already CREATED, ON_STOP leaves it there. INITIALIZED and DESTROYED fall to the else branch
     * unchanged.
     */
    private fun settleStopped() {
        // Brings the own lifecycle down to CREATED before it is destroyed.
        when (lifecycle.currentState) {
            Lifecycle.State.RESUMED -> {
                dispatchPause()
                dispatchStop()
            }

            Lifecycle.State.STARTED,
            Lifecycle.State.CREATED -> {
                dispatchStop()
            }

            else -> {}
        }
    }

}
