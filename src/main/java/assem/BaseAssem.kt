package assem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import com.bytedance.assem.arch.viewModel.AssemViewModel
import assemui.SlotLayout
import store.AssemFragment
import store.SlotBuilder
import store.UIAssemConfig

/**
 * A view assem: its container is the view of its host that its config names (by id, or as a
 * given view), and it inflates getLayoutId() into that container (first or last, as the slot's
 * region says) when it has a layout. Once the container is ready it is handed on as the assem's
 * view: onAttachView, then onViewCreated.
 */
abstract class BaseAssem : AssemFragment() {
    /** The layout inflated into the container; 0 when the container already holds the assem's views. */
    open fun getLayoutId(): Int = 0

    /** The page's view: that of the fragment the assem sits in, else the assem's container. */
    protected open fun getRootView(): View = fragment?.view ?: containerView

    /** The assem as logs name it: its tag and identity. */
    fun getDescription(): String = "$assemTag@${Integer.toHexString(hashCode())}"

    /** Called with the container view once the assem's views are there. */
    open fun onViewCreated(view: View) {}

    /** The container is known as soon as the host's view is: the assem may read it from onCreate on. */
    override fun onCreate() {
        super.onCreate()
        val hostView = assemContext.hostView
        if (!hasContainerView() && hostView != null) {
            containerView = (config as? UIAssemConfig<*>)?.findContainer(hostView) ?: hostView
        }
    }

    override fun onContainerReady() {
        if (!hasContainerView()) {
            val hostView = assemContext.hostView
            containerView = (config as? UIAssemConfig<*>)?.findContainer(hostView) ?: requireNotNull(hostView)
        }
        performViewCreated(createContentView(containerView))
    }

    /** The view the assem works on: the container, with getLayoutId() inflated into it when there is one. */
    protected open fun createContentView(container: View): View {
        val layoutId = getLayoutId()
        if (layoutId != 0 && container is ViewGroup) {
            addToContainer(container, LayoutInflater.from(container.context).inflate(layoutId, container, false))
        }
        return container
    }

    /** Puts view in the container, first or last as the slot's region says, sized as its slot layout says. */
    protected fun addToContainer(container: ViewGroup, view: View) {
        val first = (config as? UIAssemConfig<*>)?.isInsertFirst == true
        val layout = (config as? UIAssemConfig<*>)?.extras?.get(SlotBuilder.SLOT_LAYOUT) as? SlotLayout
        if (layout != null) {
            container.addView(view, if (first) 0 else container.childCount, layout.layoutParams())
        } else {
            container.addView(view, if (first) 0 else container.childCount)
        }
    }

    /** selectSubscribe with a getter (a Java state's getX), in the form the view assems name it. */
    fun <S : AssemFragmentState, A> AssemViewModel<S>.selectOneWithDefaults(prop1: (S) -> A, subscriber: (A) -> Unit): Subscription =
        selectSubscribe(prop1, subscriber)

    /** selectSubscribe on a view model with a getter, in the (viewModel, getter) form. */
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, selector: (S) -> A, subscriber: (A) -> Unit): Subscription =
        viewModel.selectSubscribe(selector, subscriber)

    /** Three values of the state (Java getters), told together whenever one of them changes. */
    fun <S : AssemFragmentState, A, B, C> AssemViewModel<S>.selectThreeWithDefaults(
        prop1: (S) -> A,
        prop2: (S) -> B,
        prop3: (S) -> C,
        subscriber: (A, B, C) -> Unit
    ): Subscription = selectSubscribe({ Triple(prop1(it), prop2(it), prop3(it)) }) { (a, b, c) -> subscriber(a, b, c) }

    override fun onAttachView(view: View) {
        super.onAttachView(view)
        onViewCreated(view)
    }
}
