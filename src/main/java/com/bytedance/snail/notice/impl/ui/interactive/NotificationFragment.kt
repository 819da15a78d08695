/*
 * Shows the notification list as a paged fragment whose ViewModel pulls pages from the notice
 * repository, and serves the first refresh from local storage when a cache exists. Every network
 * page goes through fetchPage. It stores per-group time cursors in groupCursors, maps only the
 * first notice list and records where the type 367 row sits, so a result from another screen can
 * mark that row read. State changes are made by the small State-copying actions, and
 * createListState turns a saved ListPageState back into a State.
 */
package com.bytedance.snail.notice.impl.ui.interactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import app.notice.NoticeGroup
import paging.FontItemView as PageResult
import app.systemnotice.NotificationListItem
import app.systemnotice.asRead
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import assem.list.LoadingState
import app.webview3.*
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.ListFragment
import com.bytedance.snail.notice.impl.databinding.NoticeNotificationFragmentBinding
import com.bytedance.snail.notice.impl.ui.general.NoticeFooterCell
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import listpage.ListPageState
import notice.tracking.NoticeTracker

class NotificationFragment : ListFragment<NoticeNotificationFragmentBinding, NotificationFragment.State, NotificationListItem>() {

    override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.notification_page
    override fun getBindingInflater() = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        NoticeNotificationFragmentBinding.inflate(inflater, parent, attach)
    }
    val viewModel by assemViewModel(ViewModel::class)

    override fun getListClass(): KClass<InteractiveNoticeFragment> = InteractiveNoticeFragment::class

    /**
     * A restorer gives a state that already looks refreshed, holding the saved items and cursors;
     * without one the list starts empty.
     */
    override fun createListState(restorer: ListPageState?): State {
        val holder = if (restorer != null) {
            val nextCursor = LoadingState(restorer.prevCursor, restorer.nextCursor)
            val refreshState = Success(nextCursor)
            AssemListState<NotificationListItem>(refreshState, null, null, restorer.items, 6, null)
        } else {
            AssemListState()
        }
        return State(holder)
    }

    /**
     * Each cursor comes from the load-latest or load-more state first and falls back to the
     * refresh state; a cursor that is not a Long becomes null.
     */
    override fun getPageState(): ListPageState {
        return viewModel.currentState().listState.run {
            ListPageState(
                listItems,
                prevCursor = (ListPageState.loadingStateOf(loadLatestState)?.prevCursor
                    ?: ListPageState.loadingStateOf(refreshState)?.prevCursor) as? Long,
                nextCursor = (ListPageState.loadingStateOf(loadMoreState)?.nextCursor
                    ?: ListPageState.loadingStateOf(refreshState)?.nextCursor) as? Long)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When another screen reports under this key that all its messages are read, the row at
        // the recorded position is marked read; at -1 nothing happens.
        setFragmentResultListener("system_notice_msg") { requestKey, bundle ->
            if (requestKey != "system_notice_msg") {
                return@setFragmentResultListener
            }
            val isSystemReadAllMsg = bundle.getBoolean("is_system_read", false)
            if (isSystemReadAllMsg) {
                val systemNoticePosition = viewModel.systemNoticePosition
                if (systemNoticePosition >= 0) {
                    viewModel.markRead(systemNoticePosition)
                }
            }
        }
        NoticeTracker.INSTANCE.clearShownNoticeIds()
    }

    /**
     * State only wraps the list state, so the list framework can reach it through getListState.
     */
    data class State(@JvmField val listState: AssemListState<NotificationListItem> = AssemListState()) : AssemListStateHolder<NotificationListItem> { override fun getListState() = listState }

    class ViewModel : AssemListViewModel2<State, NotificationListItem, Long>(State()) {
        private var shouldReport = true
        private var firstReadTimeInSession = 0L
        var useCache = true
        var hasMore = false
        var isRefreshPending = false
        /**
         * Absolute list index of the last type 367 item mapped since the latest refresh, or -1 if none has been.
         */
        var systemNoticePosition: Int = -1
            private set
        /**
         * Maps a group number to its (maxTime, minTime) pair, taken from the server or from
         * storage; load-more requests for group 707 send that pair back.
         */
        private val groupCursors = mutableMapOf<Int, Pair<Long, Long>>()

        override suspend fun fetchRefresh(): PageResult<Long> {
            // The cache answers only the first loadData; after it the flag stays false and later
            // loads go to the network.
            if (useCache) {
                useCache = false
                val cachedNotices = app.systemnotice.NoticeStorageManager.getCachedNotices()
                if (cachedNotices != null) {
                    groupCursors[707] = Pair(app.systemnotice.NoticeStorageManager.getMultiMaxTime(), app.systemnotice.NoticeStorageManager.getMultiMinTime())
                    // Fewer than 15 cached rows end paging at once; otherwise the page reports 0
                    // and the cache size as its cursors.
                    if (cachedNotices.size < 15) {
                        return PageResult.End(cachedNotices)
                    }
                    return PageResult.Success(cachedNotices, 0.toLong(), cachedNotices.size.toLong())
                } else {
                    useCache = false
                }
            }
            NoticeTracker.INSTANCE.clearShownNoticeIds()
            return fetchPage(emptyList<NoticeGroup>(), true, 0.toLong())
        }

        /**
         * Items go through ItemLinker before the new list state is set.
         */
        override fun applyState(newListState: AssemListState<NotificationListItem>) {
            newListState.listItems?.let { app.base.ItemLinker.link(it) }
            setState(SetListStateAction(newListState))
        }

        override fun loadingFooter(): pagingconfig.FooterBuilder {
            return super.loadingFooter()
                .loadingCell(NoticeFooterCell::class.java)
        }

        override suspend fun fetchLoadMore(cursor: Long): PageResult<Long> {
            // Without a stored pair for group 707 both times are 0; group 708 is asked for one
            // item with zero times.
            val (maxTime, minTime) = groupCursors[707] ?: Pair(0L, 0L)
            val initialGroups = listOf(
                NoticeGroup(maxTime, minTime, 15, 707, 1, firstReadTimeInSession),
                NoticeGroup(0L, 0L, 1, 708, 0, 0L)
            )
            return fetchPage(initialGroups, false, cursor)
        }

        private fun fetchPage(groups: List<NoticeGroup>, isRefreshing: Boolean, lastCursor: Long): PageResult<Long> {
            val response = if (isRefreshing) {
                notice4.NoticeRepository.INSTANCE.fetchAllNotices(1, 15, null, null)
            } else {
                notice4.NoticeRepository.INSTANCE.fetchNoticeItems(groups, null, null)
            }
            // Cursors are stored for every returned list, even before the status code is checked.
            response?.noticeLists?.forEach {
                groupCursors[it.group] = Pair(it.maxTime, it.minTime)
            }

            val firstNoticeList = response?.noticeLists?.firstOrNull()

            var unreadCount = 0
            var itemsSize = 0

            // A missing response or a nonzero status gives a failure; otherwise only the first
            // notice list's items are mapped.
            val pageResult: PageResult<Long> = if (response == null || response.status_code != 0) {
                PageResult.failure(Exception("network error!"))
            } else {
                val mappedItems = firstNoticeList?.items?.let { app.systemnotice.NotificationMapper.fromResponse(it) } ?: emptyList()
                // Only a refresh resets the position, writes the mapped items to storage and
                // updates hasMore and the session's last-read time.
                if (isRefreshing) {
                    systemNoticePosition = -1
                    app.systemnotice.NoticeStorageManager.setCacheNoticeItems(mappedItems, true, true, firstNoticeList?.maxTime ?: 0L, firstNoticeList?.minTime ?: 0L)
                    hasMore = firstNoticeList?.hasMore == 1
                    firstReadTimeInSession = firstNoticeList?.commonLastReadTime ?: 0L
                }
                itemsSize = mappedItems.size
                mappedItems.forEachIndexed { index, item ->
                    if (item.isUnread) unreadCount++
                    if (item.type == 367) {
                        // A refresh counts from 0 and a load more from the current list size, so
                        // with 20 rows loaded a type 367 item at index 3 gives 23; a later such
                        // item overwrites an earlier one.
                        val offset = if (isRefreshing) 0 else currentItems()?.size ?: 0
                        systemNoticePosition = offset + index
                    }
                }
                dispatchAwemeIds(isRefreshing, mappedItems)
                // With more to load, the next cursor moves on by the page size, so lastCursor 15
                // and 15 items give 30; otherwise the page carries only its items.
                if (firstNoticeList?.hasMore == 1) {
                    PageResult.success(lastCursor, lastCursor + mappedItems.size, mappedItems)
                } else {
                    PageResult.listOnly(mappedItems)
                }
            }

            // The report goes out once per ViewModel, on the first refresh: 0 if that page had
            // items, else 1 (a failure counts as empty), with the unread count.
            if (isRefreshing && shouldReport) {
                NoticeTracker.INSTANCE.reportNotificationPage(if (itemsSize > 0) 0 else 1, unreadCount)
                shouldReport = false
            }
            return pageResult
        }
        
        fun markRead(position: Int) {
            // A position with no item is ignored; otherwise the row is replaced by a copy with
            // isUnread false and its data passed through asRead.
            val item = itemAt(position) as NotificationListItem? ?: return
            val newData = item.data.asRead()
            setItemAt(position, item.copy(isUnread = false, data = newData))
        }

        /** A row that was tapped and opened what it points at (NoticeItemBaseView) is read. */
        fun onItemClick(position: Int) = markRead(position)

        // Reloads the first page and prepends the items that are not in the list yet.
        fun silentLoadLatestData() {
            // On an IO coroutine the state is reset before the refetch, new items are matched by
            // nid, and the state is set once more from the current items at the end.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                setState(ResetListStateAction)
                val latestItems = fetchPage(emptyList(), true, 0).diffItems as? List<NotificationListItem>
                val existingNids = (currentItems() as? List<NotificationListItem>)?.map { it.nid } ?: emptyList()
                latestItems?.filter { it.nid !in existingNids }?.let {
                    if (it.isNotEmpty()) {
                        addAllAt(0, it)
                    }
                }
                setState(SetEmptyListStateAction(this@ViewModel))
            }
        }

        private fun dispatchAwemeIds(isRefreshing: Boolean, mappedItems: List<NotificationListItem>) {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                // Nothing is sent when the repository's cached list is empty or the page has no
                // aweme ids; otherwise each cached entry gets the ids and whether they came from a
                // refresh.
                if (notice4.NoticeRepository.INSTANCE.getCachedList().isEmpty()) return@launch
                val awemeIds = app.systemnotice.NotificationMapper.extractAwemeIds(mappedItems)
                if (awemeIds.isEmpty()) return@launch
                notice4.NoticeRepository.INSTANCE.getCachedList().forEach { it.onIdsChanged(isRefreshing, awemeIds) }
            }
        }
    }
}
