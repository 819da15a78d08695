package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import androidx.lifecycle.LifecycleOwner
import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import assemutil.getFragmentForAssemVm
import com.bytedance.assem.arch.extensions.assemViewModel
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.ies.powerlist.PowerCell
import kotlin.reflect.KClass

/**
 * The view model of the emoji panel's page cells: the one of its class that the fragment hosting the
 * pager holds (shared with the panel's assems), found when first read.
 */
inline fun <reified VM : AssemViewModel<*>> PowerCell<*>.viewModel(): Lazy<VM> = lazy {
    @Suppress("UNCHECKED_CAST")
    val vmClass = VM::class as KClass<AssemViewModel<AssemFragmentState>>
    getFragmentForAssemVm(hostOwner()).assemViewModel(vmClass, VMScope.AssemVmPermissionScope).value as VM
}

/**
 * The owner of a page cell's view models and abilities: the fragment the pager is in (its view
 * models are shared with the panel's assems), else the list's lifecycle owner.
 */
fun PowerCell<*>.hostOwner(): LifecycleOwner = getRecyclerView()?.a1() ?: getOwner()
