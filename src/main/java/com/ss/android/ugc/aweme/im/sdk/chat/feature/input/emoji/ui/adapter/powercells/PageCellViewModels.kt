package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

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
    getFragmentForAssemVm(getOwner()).assemViewModel(vmClass, VMScope.AssemVmPermissionScope).value as VM
}
