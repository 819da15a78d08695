/*
 * Replaces the State's list state with a new empty AssemListState; silentLoadLatestData applies it
 * before it refetches.
 */
package com.bytedance.snail.notice.impl.ui.interactive

import assem.list.AssemListState
import app.systemnotice.NotificationListItem

internal object ResetListStateAction : (NotificationFragment.State) -> NotificationFragment.State {
    override fun invoke(state: NotificationFragment.State): NotificationFragment.State {
        return state.copy(listState = AssemListState<NotificationListItem>())
    }
}
