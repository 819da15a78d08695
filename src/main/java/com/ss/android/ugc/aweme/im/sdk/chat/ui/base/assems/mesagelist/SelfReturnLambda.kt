/*
 * A stateless singleton function that hands back its AssemFragmentState argument as the same
 * object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState

object SelfReturnLambda : (AssemFragmentState) -> AssemFragmentState {
    // Identity mapping of the state
    override fun invoke(p1: AssemFragmentState): AssemFragmentState = p1
}
