package oi

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import assem.host.ItemHostView
import logic.LogicAssem
import yq0.ItemListener

/**
 * A list cell that hosts an item assem through its Presenter. As the assem's ItemHostView (its
 * parent) it gives the assem its activity, lifecycle, view, view models and a scope of abilities
 * of its own below the list's scope.
 */
interface PresenterHost<CELL, T> : ItemHostView {
    val presenter: Presenter<CELL, T>
    val viewModelStoreOwner: ViewModelStoreOwner
    val activity: FragmentActivity
    val lifecycleOwner: LifecycleOwner
    var containerView: View
    val logicAssem: LogicAssem
    val itemListener: ItemListener<CELL, T>

    override fun getFragmentActivity(): FragmentActivity = activity

    override fun getViewLifecycleOwner(): LifecycleOwner = lifecycleOwner

    override fun getItemView(): View = containerView

    override fun getViewModelStore(): ViewModelStore = viewModelStoreOwner.viewModelStore

    override fun getParentScope(): LogicAssem? = presenter.parentScope
}
