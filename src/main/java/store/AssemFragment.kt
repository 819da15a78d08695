/*
 * Base for an assem that owns a view container and acts as its own lifecycle owner, receiver and
 * scope provider. Attaching, when a host view exists and AssemFlags.isInHostView is false, or the
 * supervisor becoming visible queues onContainerReady once for the ON_CREATE_VIEW stage.
 * performViewCreated queues, for ON_VIEW_CREATED, building children from the config, notifying
 * view-ready listeners, marking itself visible and telling the supervisor, whose assems at CREATED
 * or later then get callAssemOnSupervisorVisible. The config must be a UIAssemConfig, and children
 * are rebuilt on each config change.
 */
package store

import android.view.View
import app.assem.perf.LifecycleStage
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import app.subscribe.ViewModelConfigs
import app.subscribe.ViewModelSubscriber
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlin.reflect.KProperty1
import assem.vm.AssemFlags
import assem.vm.assemble
import assem.vm.findSupervisor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList
import com.bytedance.jedi.arch.Receiver
import com.bytedance.jedi.arch.ReceiverProvider as ReceiverHolder
import receiver.ScopeProvider

public abstract class AssemFragment : Assem(),
    ViewModelSubscriber<AssemFragment>,
    ReceiverHolder<AssemFragment>,
    Receiver,
    ScopeProvider {

    private var mAttach = false
    open lateinit var containerView: View
    private var mVisible = false
    /**
     * Copy-on-write lets a listener add or remove listeners while notifyViewCreated is iterating.
     */
    private val mListeners = CopyOnWriteArrayList<OnViewReadyListener>()

    /**
     * 是否已经将onCreateView任务加入到队列, 这个变量是为了防止重复加队列
     */
    private var mIsAddCreateView = false

    override fun getViewLifecycleOwner(): LifecycleOwner {
        return bindLifecycleOwner()
    }

    override fun bindLifecycleOwner(): LifecycleOwner = this

    override fun getHostLifecycleOwner(): LifecycleOwner? = null

    override fun getScopeProvider(): ScopeProvider = this

    override fun getReceiver(): AssemFragment? = this

    override fun getOptionalReceiver(): AssemFragment? = null

    override fun getReceiverHolder(): ReceiverHolder<AssemFragment> = this

    override fun setVisible(visible: Boolean) {
        mVisible = visible
    }

    override fun isVisible(): Boolean = mVisible

    /**
     * The cast throws ClassCastException if the stored config is not a UIAssemConfig.
     */
    override fun getConfig(): UIAssemConfig<out AssemFragment> {
        val config = super.getConfig()
        return config as UIAssemConfig<out AssemFragment>
    }

    /**
     * Only a UIAssemConfig may be set; any other AssemConfig fails the cast here.
     */
    override fun setConfig(v: AssemConfig<out Assem>) {
        super.setConfig(v as UIAssemConfig<*>)
    }

    abstract fun onContainerReady()

    public override fun onAttach() {
        super.onAttach()
        // Registration only happens here when the host view already exists; otherwise it waits for
        // callAssemOnSupervisorVisible.
        if (!AssemFlags.isInHostView && assemContext.hostView != null) {
            raiseCreateView()
        }
        mAttach = true
    }

    private fun raiseCreateView() {
        // The flag is set once and is not reset on detach, so a later attach or supervisor
        // visibility does not queue onContainerReady again.
        if (mIsAddCreateView) return
        mIsAddCreateView = true
        addLifecycleCallback(LifecycleStage.ON_CREATE_VIEW) {
            onContainerReady()
        }
    }

    /**
     * Final, so subclasses cannot skip queuing onContainerReady once the supervisor is visible.
     */
    final override fun callAssemOnSupervisorVisible() {
        dispatchSupervisorVisible()
        raiseCreateView()
    }

    open fun assembleAll() {
        assemble {
            val assemFragment = this@AssemFragment
            assemFragment.updateChildren(assemFragment.getConfig().children)
        }
    }

    /**
     * Call order inside the callback matters: children are assembled before listeners see the
     * view, and the assem is marked visible before the supervisor notifies its assems.
     */
    protected fun performViewCreated(view: View) {
        AssemFlags.trace()
        addLifecycleCallback(LifecycleStage.ON_VIEW_CREATED) {
            onAttachView(view)
            notifyViewCreated(view)
            setVisible(true)

            val assemSupervisor = findSupervisor(this@AssemFragment)
            if (assemSupervisor != null) {
                assemSupervisor.setViewCreated(true)
                val assemList = assemSupervisor.assemList
                // Only assems that have reached CREATED are notified
                assemList.filter { it.lifecycle.currentState >= Lifecycle.State.CREATED }
                    .forEach { it.callAssemOnSupervisorVisible() }
            }
        }
        AssemFlags.trace()
    }

    /**
     * The default builds all children from the config; an override that does not call super skips
     * that.
     */
    open fun onAttachView(view: View) {
        assembleAll()
    }

    public override fun onDetach() {
        super.onDetach()
        mAttach = false
    }

    /**
     * containerView is lateinit, so reading it before assignment throws; check here first.
     */
    fun hasContainerView(): Boolean = this::containerView.isInitialized

    private fun notifyViewCreated(view: View) {
        for (listener in mListeners) {
            listener.onViewReady(view)
        }
    }

    fun setListener(listener: OnViewReadyListener) {
        // addIfAbsent keeps a listener from being registered twice, so it is notified once per
        // view creation.
        mListeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnViewReadyListener) {
        mListeners.remove(listener)
    }

    /**
     * Both the new and the old children lists are handed to updateChildren.
     */
    public override fun onConfigChanged(oldConfig: AssemConfig<out Assem>) {
        assemble {
            val assemFragment = this@AssemFragment
            val list = assemFragment.getConfig().children
            assemFragment.updateChildren(list, (oldConfig as UIAssemConfig<out AssemFragment>).children)
        }
    }


    /**
     * selectOne with the default config and no error handler (what callers name selectSubscribe):
     * subscriber gets prop1's value as it changes.
     */
    @JvmName("selectSubscribeOn")
    fun <S : AssemFragmentState, A> AssemViewModel<S>.selectSubscribe(prop1: KProperty1<S, A>, subscriber: (A) -> Unit): Subscription =
        selectOne(this, prop1, ViewModelConfigs.defaultConfig(isReuse()), null) { _, value -> subscriber(value) }

    /** The same with a getter for the value (a Java state's getX, which Kotlin cannot take as a property). */
    @JvmName("selectSubscribeOn")
    fun <S : AssemFragmentState, A> AssemViewModel<S>.selectSubscribe(selector: (S) -> A, subscriber: (A) -> Unit): Subscription {
        // A private sentinel separates "nothing delivered yet" from a real null, so the first
        // value, even null, is always delivered.
        val unset = Any()
        var last: Any? = unset
        return subscribe(this, ViewModelConfigs.defaultConfig(isReuse()), null) { _, state ->
            val value = selector(state)
            // Repeated equal values are skipped: selector results 1, 1, 2 reach the subscriber as
            // 1 then 2.
            if (last !== unset && last == value) return@subscribe
            last = value
            subscriber(value)
        }
    }

    /**
     * Non-extension form for callers that hold the view model as a plain argument; it delegates to
     * the property-based extension.
     */
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, prop1: KProperty1<S, A>, subscriber: (A) -> Unit): Subscription =
        viewModel.selectSubscribe(prop1, subscriber)
}
