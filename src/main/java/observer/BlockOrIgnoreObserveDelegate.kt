/*
 * Keeps a friend-list view model's saved items in step with block and ignore events. observeIgnore
 * starts two coroutines in the view model's scope: one collects the block-state flow from the
 * service locator, the other collects relation-state events from the interact API. Each collector
 * scans the current saved items for the first UserItem whose user uid matches the event. It then
 * passes that item to the view model, used as IRelationListOperator, through updateItem with its
 * own fixed code. Both coroutines end when the view model scope is cancelled.
 */
package observer

import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.friend.impl.interfaces.IRelationListOperator
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import friend.list.BaseFriendListState
import friendrequest.UserItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import relationmodel.SyncCallback
import relation.RelationStateEvent
import service.locator.ServiceLocator

class BlockOrIgnoreObserveDelegate(private val vm: AssemViewModel<out BaseFriendListState>) {

    /**
     * Unchecked cast: the view model must also implement IRelationListOperator, or the first
     * matching event throws ClassCastException.
     */
    private fun asOperator(): IRelationListOperator = vm as IRelationListOperator

    /**
     * Each call launches two new collectors, so calling it twice would update a matching item
     * twice per event.
     */
    fun observeIgnore(ignoreType: SyncCallback) {
        observeBlockChange()
        observeIgnoreUser(ignoreType)
    }

    private fun observeIgnoreUser(ignoreType: SyncCallback) {
        vm.viewModelScope.launch {
            // collect suspends while the flow stays active, so this coroutine runs until the view
            // model scope is cancelled.
            InteractApi.get().observeRelationStates().collect(IgnoreStateCollector(ignoreType))
        }
    }

    private fun observeBlockChange() {
        vm.viewModelScope.launch {
            ServiceLocator.instance()
                .get(IBlockUserController.State::class.java)
                .flow()
                .collect(BlockStateCollector())
        }
    }

    private inner class BlockStateCollector : FlowCollector<IBlockUserController.BlockEvent> {

        override suspend fun emit(value: IBlockUserController.BlockEvent) {
            // The State flow tells only of blocks and unblocks made, so each event is a change.

            for (item in vm.state.savedItems) {
                if (item is UserItem) {
                    // Only the first UserItem with the event's uid is updated, because the return
                    // ends the scan and leaves any later duplicate untouched.
                    if (item.user.uid == value.uid) {
                        asOperator().updateItem(item, 3)
                        return
                    }
                }
            }
        }
    }

    private inner class IgnoreStateCollector(
        private val ignoreType: SyncCallback
    ) : FlowCollector<RelationStateEvent> {

        override suspend fun emit(value: RelationStateEvent) {
            // Relation events of any other type are dropped before the list is scanned.
            if (value.type != ignoreType) return

            for (item in vm.state.savedItems) {
                if (item is UserItem) {
                    if (value.targetId == item.user.uid) {
                        asOperator().updateItem(item, 1)
                        return
                    }
                }
            }
        }
    }
}
