/*
 * Provides a list cell that inflates the search list item layout and sets up a lazily resolved
 * IMSearchDefaultVM holder. The holder's owner, view model store, factory, data store and scope
 * provider depend on a VMScope, and each is supplied as a lambda over the cell's context or
 * lifecycle owner. Binding calls requireData on the item, and showing defers to the base cell.
 */
package com.ss.android.ugc.aweme.im.sdk.search.ui.cell

import android.view.View
import android.view.ViewGroup
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import app.subscribe.VMScope
import store.Assem
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.snail.common.base.power.PowerCell2
import com.ss.android.ugc.aweme.im.sdk.search.viewmodel.IMSearchDefaultVM
import com.ss.android.ugc.aweme.im.sdk.search.viewmodel.IMSearchDefaultState
import android.view.LayoutInflater as InflaterProvider
import imsdk.R
import searchitem.SearchItem
import app.rx.StateStore as DefaultStateHolder

class IMSearchCommonCell : PowerCell2<SearchItem>() {

    /**
     * Re-read on every call rather than cached, so each lookup below uses whatever lifecycle owner
     * the cell has at that moment.
     */
    private fun hostOwner() = getLifecycleOwner()

    private val viewModelLazy = run {
        // The scope is fixed here, so the when below takes the hosting-fragment branch.
        val scope: VMScope? = VMScope.AssemVmPermissionScope
        val vmClass = IMSearchDefaultVM::class
        // The store key is the view model's fully qualified class name with a prefix, for example
        // assem_ followed by the full IMSearchDefaultVM name.
        val keyFactory = { "assem_" + vmClass.java.name }
        // The view model is owned by the activity, the hosting fragment or the hosting assem, depending on the scope
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<IMSearchDefaultState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemViewModelFactory() },
                { it },
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<IMSearchDefaultState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                { it },
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    // Yields null when the fragment has no activity, so no data store is supplied
                    // in that case.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { getFragmentForAssemVm(hostOwner()).fragmentScopeProvider(false)() }
            )
            else -> {
                // A null scope or VMScopeFragment falls through to the assem-owned holder; any
                // other scope throws here.
                if (scope != null && scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { DefaultStateHolder<IMSearchDefaultState>() },
                    {
                        // check throws IllegalStateException when the lifecycle owner is not an
                        // Assem, and the same guard comes before every Assem cast in this branch.
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultViewModelProviderFactory
                    },
                    { it },
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        val owner = hostOwner()
                        (owner as? Assem)?.let { it.defaultScopeProvider()() }
                    }
                )
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false, so the view is returned unattached and the caller adds it to the
        // parent.
        val view = InflaterProvider.from(parent.context).inflate(R.layout.search_list_item, parent, false)
        return view
    }

    override fun onBind(t: SearchItem) {
        // Only the item's data is required here; nothing from it is written into the view.
        t.requireData()
    }

    override fun onShow() {
        super.onShow()
    }
}
