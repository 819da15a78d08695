/*
 * Identity mapping for AssemFragmentState: returns the given state unchanged, as a reusable
 * singleton function.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState

object SelfMapperG3 : (AssemFragmentState) -> AssemFragmentState {
    override operator fun invoke(state: AssemFragmentState): AssemFragmentState {
        return state
    }
}
