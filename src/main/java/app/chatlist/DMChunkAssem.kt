/*
 * Feeds the direct-message chunk into the host's chat list. On create it binds the host's list,
 * ties the view model to the lifecycle (init on start, retry on resume, dropping disposables on
 * stop), shows entrances already held in state, then subscribes to state. Each entrances update
 * replaces the page's rows. Each chunk status the wrapper still yields goes to the host. A
 * user-update event and onRetry both just call retry.
 */
package app.chatlist

import assemstate.AssemSubscriber
import app.entrance.EntranceItem as ChunkItem
import chatlist.ChatListState
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.common.base.extension.awaitResume
import com.bytedance.snail.common.base.extension.awaitStart
import com.bytedance.snail.common.base.extension.awaitStop
import com.bytedance.snail.common.base.extension.registerEventBusOnCreated
import com.bytedance.snail.inbox.impl.ui.chatlist.DMChunkViewModel
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListMessageRequestCell
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListSingleChatCell
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListTiktokMessageCell
import flows.CountFlow
import app.observable.PowerFragmentBase
import listassem.viewModel
import listbinding.ListBinder
import im.util.IMLog
import pagesource.PageSourceProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import update.UserUpdateRequest

class DMChunkAssem(private val container: ChatListHost) : PowerFragmentBase(), PageSourceProvider, AssemSubscriber {
    private val listBinder = ListBinder()

    val dmChunkViewModel: DMChunkViewModel by viewModel<DMChunkViewModel>()

    /**
     * Read from the view model on every access, so the count always follows its flow.
     */
    override val countFlow: CountFlow<Int>
        get() = dmChunkViewModel.countFlow()

    override fun onCreate() {
        bindList(container.chatList)
        awaitStart {
            dmChunkViewModel.initState()
        }
        awaitResume {
            dmChunkViewModel.retry()
        }
        awaitStop {
            dmChunkViewModel.clearDisposables()
        }
        // A peer fetched after the rows were built (the contacts module tells of each stored user) renames its row
        registerEventBusOnCreated(this)
        registerCells(
            ChatListSingleChatCell::class.java,
            ChatListTiktokMessageCell::class.java,
            ChatListMessageRequestCell::class.java
        )
        // Runs before the subscriptions so rows already in state show at once, without waiting for
        // a state change.
        restoreStoredItems()
        selectSubscribe(
            dmChunkViewModel,
            ChatListState::entrances,
        ) {
            IMLog.info(TAG, "selectSubscribe items = ${it.first.size} hasMore = ${it.second}")
            updateData(it, false)
        }

        selectSubscribe(
            dmChunkViewModel,
            ChatListState::chunkStatus,
        ) {
            // A null wrapper or a null content ends the block, so the host hears only of statuses
            // the wrapper still hands out.
            val status = it?.getContentIfNotHandled() ?: return@selectSubscribe
            IMLog.info(TAG, "refreshStatus status = $status")
            container.onDmChatRefreshStatusChanged(status)
        }
    }

    private fun restoreStoredItems() {
        val items = dmChunkViewModel.currentState().entrances
        IMLog.info(TAG, "updateByStoredData size = ${items.first.size} hasMore = ${items.second}")
        // An empty snapshot skips updateData, so the list keeps its rows and the host gets no
        // onItemsLoaded call.
        if (items.first.isNotEmpty()) {
            updateData(items, initialUpdate = true)
        }
    }

    private fun updateData(savedItemsToHasMore: Pair<List<ChunkItem>, Boolean>, initialUpdate: Boolean) {
        val items = savedItemsToHasMore.first
        val hasMore = savedItemsToHasMore.second
        IMLog.info(TAG, "updateData size = ${items.size} hasMore = $hasMore")

        // With hasMore true (say 20 rows, more to come) the host is not told; only a state with
        // hasMore false passes its rows to onItemsLoaded.
        if (!hasMore) {
            container.onItemsLoaded(items)
        }
        // Each state holds all of the chunk's rows (the stored snapshot as each later one), so they replace the list
        // A list shown from its top stays there: rows that come above the rows it shows (the chats, before the friend lists) are shown
        val atTop = !container.chatList.canScrollVertically(-1)
        this.pageEvents.setAll(items)
        if (atTop) container.chatList.jumpToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChange(event: UserUpdateRequest) {
        dmChunkViewModel.retry()
    }

    fun refreshList() {
        this.refreshWith(this)
    }

    override fun onRetry() {
        dmChunkViewModel.retry()
    }

    fun bindList(list: PowerList) {
        this.listBinder.attach(list)
    }

    /**
     * Hands this assem to the binder, which refreshes the list attached in bindList.
     */
    fun refreshWith(listDataSet: DMChunkAssem) {
        this.listBinder.refresh(listDataSet)
    }

    companion object {
        private const val TAG = "DMChunk"
    }
}
