package com.ss.android.ugc.aweme.im.sdk.search.ui.cell

import android.view.View
import android.view.ViewGroup
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import com.ss.android.ugc.aweme.im.sdk.search.ui.cell.AssemViewModelFactory
import assemvm.VMScope
import com.bytedance.assem.arch.core.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.D
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.sdk.search.viewmodel.IMSearchDefaultVM
import inflater.InflaterProvider
import layouts.ImLayouts
import provider.activityProvider
import provider.fragmentProvider
import searchitem.SearchItem
import state.DefaultStateHolder

class IMSearchCommonCell : PowerCell<SearchItem>() {

    /**
     * Owners and stores are passed as lambdas, so context and hostOwner() are read only when a
     * lambda runs, not when the cell is built.
     */
    private val viewModelLazy = run {
        // The scope is fixed here, so the view model lives in the hosting fragment's store and the
        // other branches are never taken.
        val scope: VMScope? = VMScope.FragmentScope
        val vmClass = IMSearchDefaultVM::class
        // The key depends only on the view model class, so every request against the same store
        // uses the same key.
        val keyFactory = { "assem_" + vmClass.java.name }
        // The view model is owned by the activity, the hosting fragment or the hosting assem, depending on the scope
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemViewModelFactory() },
                { this },
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.o.a(activity).Q1(activity)
                },
                null,
                { activityProvider(getFragmentActivityForAssemVm(context)) }
            )
            VMScope.FragmentScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                { this },
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    // A fragment with no activity yields null here and skips the Assembler lookup
                    // instead of failing.
                    fragment.activity?.let { Assembler.o.a(it).Q1(fragment) }
                },
                null,
                { fragmentProvider(getFragmentForAssemVm(hostOwner())) }
            )
            else -> {
                // A null scope is treated like AssemScope; any other scope throws.
                if (scope != null && scope != VMScope.AssemScope) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { DefaultStateHolder() },
                    {
                        // Throws IllegalStateException when the host owner is not an Assem.
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).Z()
                    },
                    { this },
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        val owner = hostOwner()
                        (owner as? Assem)?.let { D(it) }
                    }
                )
            }
        }
    }

    override fun k1(parent: ViewGroup): View {
        // Not attached to the parent, because the list adds the view itself.
        val view = InflaterProvider.from(parent.context).inflate(ImLayouts.searchCommonContact, parent, false)
        return view
    }

    override fun h1(t: SearchItem) {
        t.requireData()
    }

    override fun n1() {
        super.n1()
    }
}
