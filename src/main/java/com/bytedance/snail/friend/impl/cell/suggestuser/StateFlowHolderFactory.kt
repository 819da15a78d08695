/*
 * Produces a new StateStore holding SuggestUserListState per call, with no caching, as the state
 * holder for the Assem-owner view model branch.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import friend.list.SuggestUserListState
import app.rx.StateStore
import app.subscribe.StateHolder

object StateFlowHolderFactory : () -> StateHolder<SuggestUserListState> {
    override fun invoke(): StateHolder<SuggestUserListState> {
        return StateStore()
    }
}
