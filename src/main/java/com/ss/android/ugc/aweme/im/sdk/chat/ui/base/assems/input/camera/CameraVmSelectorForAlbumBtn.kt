package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import app.subscribe.AssemFragmentState

/**
 * Identity selector: the fragment state passes through unchanged.
 */
object CameraVmSelectorForAlbumBtn : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(state: AssemFragmentState): AssemFragmentState {
        return state
    }
}
