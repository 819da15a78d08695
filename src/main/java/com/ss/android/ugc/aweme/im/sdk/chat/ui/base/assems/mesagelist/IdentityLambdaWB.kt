/*
 * Returns the given AssemFragmentState as the same instance, with no change made to it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState

object IdentityLambdaWB : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(p1: AssemFragmentState) = p1
}
