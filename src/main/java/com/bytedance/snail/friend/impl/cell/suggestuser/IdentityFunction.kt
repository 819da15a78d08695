/*
 * Returns the given fragment state unchanged, for callers that require a state mapping function.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import app.subscribe.AssemFragmentState

object IdentityFunction : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(it: AssemFragmentState): AssemFragmentState = it

}
