package com.bytedance.snail.notice.impl.ui.system

import android.view.LayoutInflater
import android.view.ViewGroup
import app.notice.NoticeGroup
import app.systemnotice.SystemNoticeListItem
import app.systemnotice.SystemNoticeMapper
import app.systemnotice.asRead
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import assem.list.LoadingState
import app.webview3.Success
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.ListFragment
import com.bytedance.snail.notice.impl.databinding.NoticeSystemFragmentBinding
import kotlin.reflect.KClass
import listpage.ListPageState
import paging.FontItemView as PageResult

/**
 * The system notifications page, opened by the app link snssdk<appId>://notice_page/system (the
 * router keeps it when it is already shown): its title over the system notices the server gives
 * (SystemNoticeListPage, one SystemNoticeCell per notice), 15 a page.
 */
class SystemNoticeFragment : ListFragment<NoticeSystemFragmentBinding, SystemNoticeFragment.State, SystemNoticeListItem>() {

    override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.notification_page
    override fun getBindingInflater() = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        NoticeSystemFragmentBinding.inflate(inflater, parent, attach)
    }
    val viewModel by assemViewModel(ViewModel::class)

    override fun getListClass(): KClass<SystemNoticeListPage> = SystemNoticeListPage::class

    override fun createListState(restorer: ListPageState?): State {
        val holder = if (restorer != null) {
            // Restored cursors are wrapped as a successful refresh, so the restored items show as
            // already loaded with their paging position kept.
            val refreshState = Success(LoadingState(restorer.prevCursor, restorer.nextCursor))
            AssemListState<SystemNoticeListItem>(refreshState, null, null, restorer.items, 6, null)
        } else {
            AssemListState()
        }
        return State(holder)
    }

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

    data class State(@JvmField val listState: AssemListState<SystemNoticeListItem> = AssemListState()) : AssemListStateHolder<SystemNoticeListItem> { override fun getListState() = listState }

    class ViewModel : AssemListViewModel2<State, SystemNoticeListItem, Long>(State()) {
        /** (maxTime, minTime) of the latest page, the cursor of the next one. */
        private var pageTimes = Pair(0L, 0L)

        override suspend fun fetchRefresh(): PageResult<Long> = fetchPage(0L, 0L, 0L)

        override suspend fun fetchLoadMore(cursor: Long): PageResult<Long> = fetchPage(pageTimes.first, pageTimes.second, cursor)

        private fun fetchPage(maxTime: Long, minTime: Long, lastCursor: Long): PageResult<Long> {
            val response = notice4.NoticeRepository.INSTANCE.fetchSystemNotices(listOf(NoticeGroup(maxTime, minTime, 15, SYSTEM_GROUP, 1, 0L)), null, null)
            if (response == null || response.status_code != 0) {
                return PageResult.failure(Exception("network error!"))
            }
            val page = response.noticeLists?.firstOrNull()
            val items = SystemNoticeMapper.toListItems(page?.items ?: emptyList())
            if (page?.hasMore != 1) {
                return PageResult.listOnly(items)
            }
            pageTimes = Pair(page.maxTime, page.minTime)
            return PageResult.success(lastCursor, lastCursor + items.size, items)
        }

        override fun applyState(newState: AssemListState<SystemNoticeListItem>) {
            setState { copy(listState = newState) }
        }

        /** A row that was tapped and opened what it points at (SystemNoticeCell) is read; a position with no item is ignored. */
        fun markItemRead(position: Int) {
            val item = itemAt(position) ?: return
            setItemAt(position, item.copy(item.itemId, item.title, item.content, item.recentTime, false, item.rightImgUrl, item.rightSchemaUrl, item.schemaUrl, item.data.asRead()))
        }
    }

    companion object {
        /** The notice group of the system notices: the type of the system notices' row on the notification page. */
        const val SYSTEM_GROUP = 367
    }
}
