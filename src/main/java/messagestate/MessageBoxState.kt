package messagestate

import app.entrance.EntranceItem
import assem.list.AssemListState
import assem.list.AssemListStateHolder

/** An inbox box's state (MessageBoxViewModel): the list of its entrance rows with their loading states. */
data class MessageBoxState(
    @JvmField val listState: AssemListState<EntranceItem> = AssemListState(),
) : AssemListStateHolder<EntranceItem> {
    override fun getListState() = listState
}
