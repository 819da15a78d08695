/*
 * Returns its AssemFragmentState argument itself, so mapping a state through it changes nothing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState

object SelfReturnMapper : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(p1: AssemFragmentState): AssemFragmentState = p1
}
