package com.bytedance.assem.arch.extensions

import androidx.fragment.app.Fragment
import app.feed.lifecycle.ProviderFactory
import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import assem.vm.fragmentAssemblerProvider
import assem.vm.fragmentContainerProvider
import assem.vm.fragmentScopeProvider
import assem.vm.ownerProvider
import assem.vm.ownerViewModelStoreProvider
import assem.vm.storeFactoryProvider
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import kotlin.reflect.KClass

/**
 * The page's assem view model of [viewModelClass]: kept in the fragment's view-model store (the activity's for
 * ActivityScope) under the key its assems use ("assem_" + class name), so the page and its assems share one.
 */
fun <S : AssemFragmentState, VM : AssemViewModel<S>> Fragment.assemViewModel(viewModelClass: KClass<VM>, scope: VMScope): AssemVMLazy<S, VM> {
    val activity = scope == VMScope.ActivityScope
    return AssemVMLazy(
        viewModelClass, { "assem_" + viewModelClass.java.name }, storeFactoryProvider(),
        ownerProvider(activity), ownerViewModelStoreProvider(activity),
        ProviderFactory.getOwnerProvider(this), { it }, fragmentContainerProvider(activity),
        fragmentAssemblerProvider(activity), fragmentScopeProvider(activity),
    )
}
