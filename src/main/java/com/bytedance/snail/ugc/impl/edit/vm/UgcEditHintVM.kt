package com.bytedance.snail.ugc.impl.edit.vm

import com.bytedance.assem.arch.viewModel.AssemViewModel
import ugc.edit.state.HintState

/**
 * The edit page's hint over the picture: shown once the picture's source is handled, dropped
 * (its resources released) once the user has pinched the picture.
 */
class UgcEditHintVM : AssemViewModel<HintState>() {

    override fun defaultState() = HintState()

    fun onSourceHandled() = setState { copy(true) }

    fun releaseResources() = setState { copy(false) }
}
