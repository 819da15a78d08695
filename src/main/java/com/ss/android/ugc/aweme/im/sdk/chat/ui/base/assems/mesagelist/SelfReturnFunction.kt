/*
 * Identity mapping: returns the given fragment state unchanged, as the same instance.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState

object SelfReturnFunction : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(p1: AssemFragmentState): AssemFragmentState = p1
}
