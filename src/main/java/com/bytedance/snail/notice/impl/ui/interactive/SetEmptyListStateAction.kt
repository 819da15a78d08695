/*
 * Builds a list state that reads as a finished refresh with a default LoadingState and holds the
 * ViewModel's current items; silentLoadLatestData applies it after prepending new items.
 */
package com.bytedance.snail.notice.impl.ui.interactive

import assem.list.AssemListState
import assem.list.LoadingState
import app.webview3.*
import app.systemnotice.NotificationListItem

internal class SetEmptyListStateAction(private val viewModel: NotificationFragment.ViewModel) :
    (NotificationFragment.State) -> NotificationFragment.State {
    override fun invoke(state: NotificationFragment.State): NotificationFragment.State {
        return state.copy(
            listState = AssemListState<NotificationListItem>(
                Success(LoadingState()), null, null,
                viewModel.currentItems(), 6, null
            )
        )
    }
}
