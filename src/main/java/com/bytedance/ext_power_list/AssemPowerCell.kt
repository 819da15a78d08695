/*
 * A list cell that hosts an assem and hands its view and bound item to a presenter. The presenter
 * is bound to the cell's lifecycle at construction. y1 inflates the assem's layout and attaches
 * the presenter to the new view. s1 then feeds each item to the presenter, N1 detaches it, and
 * onDestroy clears both of the cell's view-model stores.
 */
package com.bytedance.ext_power_list

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.compat.CompatHelper
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.assem.provider.scopeForVScopeable
import logic.LogicAssem
import activityutil.ActivityFragments
import oi.Presenter
import oi.PresenterHost
import assem.host.HostFragment
import assem.host.ItemHostView
import diff.DiffItem
import yq0.ItemListener

abstract class AssemPowerCell<ASSEM : HostFragment<*>, T : DiffItem>
    : PowerCell<T>(), PresenterHost<PowerCell<T>, T> {

    override val presenter: Presenter<PowerCell<T>, T> by lazy { Presenter() }

    /**
     * Reading presenter here forces the lazy presenter to be created when the cell is constructed,
     * so it is tied to the lifecycle before any view exists.
     */
    init {
        presenter.bindLifecycle(lifecycle)
    }

    /**
     * Backs viewModelStoreOwner and is kept apart from ownStore, the store N() returns; onDestroy
     * clears both.
     */
    private val ownerStore by lazy { ViewModelStore() }

    override val viewModelStoreOwner: ViewModelStoreOwner by lazy {
        object : ViewModelStoreOwner { override val viewModelStore = ownerStore }
    }

    private val assem by lazy { createAssem() }

    private val ownStore = ViewModelStore()

    /**
     * Resolved from containerView on every read, so it throws before y1 has assigned the view, and
     * throws IllegalArgumentException when the context yields no FragmentActivity.
     */
    override val activity: FragmentActivity
        get() = ActivityFragments.findFragmentActivity(containerView.context) ?: throw IllegalArgumentException(
            "Can not find fragmentActivity through context: ${containerView.context}, please check $containerView's context }"
        )

    override val lifecycleOwner: LifecycleOwner
        get() = k1()

    override lateinit var containerView: View

    /** The fragment of the list the cell is in. */
    override fun getHostFragment(): Fragment? = adapter?.fragment

    override val logicAssem: LogicAssem
        get() = scopeForVScopeable(this)

    /**
     * Unless getAssem is overridden, the first call here runs createAssem. The view is inflated
     * with attachToRoot false, so the parent list adds it itself.
     */
    override fun y1(parent: ViewGroup): View {
        containerView = CompatHelper.getSafeLayoutInflater(parent.context)
            .inflate((getAssem() as ASSEM).layoutId, parent, false)
        // Runs after containerView is assigned, so the presenter gets the inflated view.
        attachComponent(containerView, this)
        return containerView
    }

    open fun attachComponent(view: View, component: ItemHostView) {
        presenter.attach(this, getAssem(), view, this, component)
    }

    open fun getAssem(): store.AssemFragment = assem

    override fun N(): ViewModelStore { return ownStore }

    override fun onDestroy() {
        super.onDestroy()
        N().clear()
        ownerStore.clear()
    }

    override fun s1(t: T) {
        bindItemAt(X(), t)
    }

    override fun N1() {
        super.N1()
        detachPresenter()
    }

    open fun bindItemAt(position: Int, data: T) {
        bindItemWithPayloads(position, data, null)
    }

    open fun bindItemWithPayloads(position: Int, data: T, payloads: List<Any>?) {
        // When g1() returns null the item is not bound at all; otherwise L1() runs before the
        // presenter receives the data.
        if (g1() != null) {
            L1()
            presenter.bind(data)
        }
    }

    open fun detachPresenter() {
        presenter.detach()
    }

    override val itemListener: ItemListener<PowerCell<T>, T>
        get() = presenter.itemListener

    /**
     * Called at most once per cell through the lazy assem field, and only by the default getAssem.
     */
    abstract fun createAssem(): ASSEM

}
