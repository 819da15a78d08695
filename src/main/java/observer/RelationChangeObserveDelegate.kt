/*
 * Watches user-status events from the interact API and rebuilds the friend list when a listed
 * user's relation type changes. For each event it walks the saved items and copies every entry
 * into a new list, except a matching UserItem whose relation type differs. That item is replaced
 * through the operator and removed. The rebuilt list is pushed with updateItems only if some item
 * changed.
 */
package observer

import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.friend.impl.interfaces.IRelationListOperator
import com.bytedance.snail.interact.api.InteractApi
import app.feed.model.User2
import relation.RelationChangeEvent
import friend.list.BaseFriendListState
import friendrequest.UserItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import diff.DiffItem

class RelationChangeObserveDelegate(private val vm: AssemViewModel<out BaseFriendListState>) {

    private fun asOperator(): IRelationListOperator = vm as IRelationListOperator

    fun observeRelationChange() {
        vm.viewModelScope.launch {
            InteractApi.get().observeUserStatus().collect(RelationChangeCollector())
        }
    }

    /**
     * True only when the stored type differs, so a repeated event with the same type leaves the
     * list alone.
     */
    private fun checkChanged(user: User2, status: Int): Boolean {
        return user.relationType != status
    }

    private inner class RelationChangeCollector : FlowCollector<RelationChangeEvent> {

        override suspend fun emit(value: RelationChangeEvent) {
            // 状态为 10 时跳过
            val newStatus = value.newRelationType
            if (newStatus == 10) return

            val newItems = mutableListOf<DiffItem>()
            var hasChanged = false
            for (item in vm.state.savedItems) {
                if (item is UserItem) {
                    if (item.user.uid == value.user.uid && checkChanged(item.user, newStatus)) {
                        // A null from replaceItem drops the item: saved [A, B] with B matching
                        // becomes [A, B'] or just [A].
                        asOperator().replaceItem(item, newStatus)?.let { newItems.add(it) }
                        asOperator().removeItem(item)

                        hasChanged = true
                    } else {
                        newItems.add(item)
                    }
                } else {
                    newItems.add(item)
                }
            }

            if (hasChanged) {
                // Skipped when no uid matched or no type differed, so unchanged events cause no
                // list update.
                asOperator().updateItems(newItems, 3)
            }
        }
    }
}
