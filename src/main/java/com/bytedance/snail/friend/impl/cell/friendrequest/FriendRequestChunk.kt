package com.bytedance.snail.friend.impl.cell.friendrequest

import analytics2.FriendsTracker
import android.text.format.DateUtils
import app.ext.booleanToInt
import app.ui.state.LoadState
import app.ui.state.PowerListHeaderItem
import assem.vm.EventWrapper
import chunkbase.BaseListChunk
import chunkbase.assemViewModel
import com.bytedance.snail.R
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell
import com.bytedance.snail.friend.impl.ui.friendrequest.AbsFriendRequestVM
import com.bytedance.snail.friend.impl.ui.friendrequest.FriendRequestParams
import com.bytedance.snail.friend.impl.interfaces.IRelationListOperator
import diff.DiffItem
import friend.list.FRListChangeEvent
import friend.list.FriendRequestListState
import friend.list.copy
import friend.repo.FriendRequestProvider
import friendhost.FriendRequestHost
import friendrequest.FriendRequestItem
import friendrequest.UserItem
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import observer.RelationChangeObserveDelegate
import response.FriendRequestEntry

/**
 * The friend requests the user received (FriendApi.addFriendRequestsChunk), under a header: one
 * FriendRequestCell a request. The host hears the loading status, each new list, the unread count
 * and when the list has loaded; when it has, the host's other lists may show theirs.
 */
class FriendRequestChunk(private val host: FriendRequestHost) : BaseListChunk() {
    override val viewModel: ViewModel by assemViewModel {
        copy(chunkConfig = host.pageConfig)
    }

    override fun onRefresh(isInitial: Boolean) {
        viewModel.refresh()
    }

    override fun onCreate() {
        registerCells(FriendRequestCell::class.java, PowerListHeaderCell::class.java)
        selectSubscribe(viewModel, FriendRequestListState::getRefreshStatus) { status ->
            host.onLoadingStatusChanged(status)
            // The requests come first: once they are in (or failed), the page lets the lists below
            // show what they hold back (state 1: suggested users, state 2: invites).
            if (status == LoadState.SUCCESS || status == LoadState.SUCCESS_EMPTY || status == LoadState.ERROR) {
                host.dispatchFirstState()
                host.dispatchSecondState()
            }
        }
        selectSubscribe(viewModel, FriendRequestListState::getUnreadCount) { count ->
            host.onUnreadCountChanged(count ?: 0)
        }
        selectSubscribe(viewModel, FriendRequestListState::getListChangeEvent) { event ->
            event?.contentIfNotHandled?.let { change ->
                pageEvents.setAll(change.newList)
                host.onFriendRequestListChanged(change)
            }
        }
        selectSubscribe(viewModel, FriendRequestListState::getHasLoadedAllData) { loaded ->
            if (loaded) {
                host.onFriendRequestLoadCompleted()
            }
        }
    }

    /** A request whose relation changes (accepted here or elsewhere) shows its new relation in its row. */
    class ViewModel : AbsFriendRequestVM(), IRelationListOperator {
        override fun onPrepared() {
            RelationChangeObserveDelegate(this).observeRelationChange()
        }

        override fun replaceItem(item: UserItem, relationType: Int): DiffItem? =
            (item as? FriendRequestItem)?.let {
                it.copyItem(it.user.copy().apply { this.relationType = relationType }, it.requestMessageInfo,
                    it.isItemUnread, it.showTime, it.newestApplyTime, it.isVisible, it.isLinkPreNextChange)
            }

        /** The rows are replaced together by updateItems. */
        override fun removeItem(item: UserItem) {
        }

        override fun updateItem(item: UserItem, changeType: Int) {
            (item as? FriendRequestItem)?.let { requestParams.updateItem(it, 0, false) }
        }

        override fun updateItems(items: List<DiffItem>, changeType: Int) {
            submit(items)
        }

        /** A failed fetch shows ERROR and keeps the rows it had. */
        private val scope = CoroutineScope(
            Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ ->
                setState { copy(refreshStatus = LoadState.ERROR) }
            }
        )

        override val requestParams: FriendRequestParams = object : FriendRequestParams {
            override fun get(): Map<String, String> = state.chunkConfig?.mobMap.orEmpty()

            override fun handleItemAction(item: FriendRequestItem, index: Int, showDelete: Boolean, action: String) {
                FriendsTracker.INSTANCE.trackFriendRequests(
                    get()["enter_from"].orEmpty(), action, index, item.user.uid,
                    (item.requestMessageInfo != null).booleanToInt(), (!item.isItemUnread).booleanToInt(), 0,
                    0, item.newestApplyTime, null, "card",
                )
                if (action == "delete") {
                    showRows(state.savedItems.filterIsInstance<FriendRequestItem>().filter { it != item }, null)
                }
            }

            override fun updateItem(item: FriendRequestItem, index: Int, showDelete: Boolean) {
                val rows = state.savedItems
                val at = rows.indexOfFirst { it is FriendRequestItem && it.user.uid == item.user.uid }
                if (at >= 0 && rows[at] != item) {
                    submit(rows.toMutableList().also { it[at] = item })
                }
            }
        }

        /** Loads the first page of requests: the header and a row each, or nothing when there are none. */
        fun refresh() {
            setState { copy(refreshStatus = LoadState.LOADING) }
            scope.launch {
                show(FriendRequestProvider().repo.fetch(0L, false).items.orEmpty())
            }
        }

        /** Shows these requests (a fetched or preloaded page) in place of the list. */
        fun show(entries: List<FriendRequestEntry>) {
            showRows(entries.map { it.toRow() }, LoadState.SUCCESS)
        }

        /** Lists the header and these rows, or nothing when there are none; a list with rows takes the status (null keeps the current one). */
        private fun showRows(rows: List<FriendRequestItem>, status: LoadState?) {
            setState {
                copy(
                    refreshStatus = if (rows.isEmpty()) LoadState.SUCCESS_EMPTY else status ?: refreshStatus,
                    unreadCount = rows.count { it.isItemUnread },
                )
            }
            submit(if (rows.isEmpty()) rows else listOf(header()) + rows)
        }

        private fun header(): DiffItem = PowerListHeaderItem(
            App.inst.getString(R.string.friend_requests_header), "", null, null, null, null, null,
        )

        private fun FriendRequestEntry.toRow(): FriendRequestItem {
            val sentAt = applyTime?.times(1000)
            val showTime = sentAt?.let { DateUtils.getRelativeTimeSpanString(it).toString() }.orEmpty()
            return FriendRequestItem(user, requestMessageInfo, !isRead, showTime, applyTime, false, false)
        }

        private fun submit(rows: List<DiffItem>) {
            val changed = rows != state.savedItems
            setState {
                copy(
                    hasLoadedAllData = true,
                    savedItems = CopyOnWriteArrayList(rows),
                    listChangeEvent = EventWrapper(FRListChangeEvent(rows, 0, changed)),
                )
            }
        }

        override fun defaultState(): FriendRequestListState = FriendRequestListState()
    }
}
