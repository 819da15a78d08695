/*
 * Shows the inbox list for one message category by bridging an Rx inbox stream into
 * coroutine-based paging. observeData subscribes to the inbox source, keeps updates for this
 * category, maps sessions to entrance items and emits them with a has-more flag on listFlow.
 * Refresh and load-more both call inboxSource.refresh and then suspend until the next emission.
 * The collector started by initState listens to the same flow and swaps the whole item list into
 * state. initState must run before any fetch, because without the subscription nothing reaches
 * listFlow and first() keeps waiting.
 */
package com.bytedance.snail.inbox.impl.ui.messagebox

import assem.list.AssemListState
import com.bytedance.snail.common.base.assem.copy
import app.entrance.EntranceItem as MessageItem
import app.chatlist.ChatEntranceMapper
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.inbox.impl.ui.tiktok.TiktokMessageFooterCell
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi
import app.inbox.InboxFilter
import app.inbox.InboxSource
import app.inbox.MessageCategory
import inboxitem.InboxItem as InboxData
import inboxtrack.CategoryTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pagingconfig.FooterBuilder
import app.storage3.Logger2
import app.storage3.SnailLogger
import messagestate.MessageBoxState
import paging.FontItemView as PageResult

class MessageBoxViewModel(
    private val type: MessageCategory,
) : AssemListViewModel2<MessageBoxState, MessageItem, Int>(MessageBoxState()) {

    /**
     * Built on first use. requireNotNull throws if no lifecycle is available at that point.
     */
    private val inboxSource: InboxSource<InboxData> by lazy {
        IMChatListApi.instance.chatListService.createInboxSource(requireNotNull(getLifecycle()))
    }
    private val disposables = CompositeDisposable()
    /**
     * Has no replay, so a value is only seen by collectors already waiting when it is emitted.
     */
    private val listFlow = MutableSharedFlow<Pair<List<MessageItem>, Boolean>>()
    private var collectJob: Job? = null

    private fun observeData() {
        Logger2.logInfo(TAG, "observeData")
        disposables.add(
            inboxSource
                .getFlow()
                .filter {
                    Logger2.logInfo(TAG, "observeData in filter tabType = ${it.tabType()}")
                    // An update passes only when it belongs to this tab and is either the last
                    // page or carries sessions. For example, an empty update with hasMore = true
                    // is dropped.
                    it.tabType() == type.code &&
                            (!it.hasMore() || it.sessions().isNotEmpty())
                }
                .subscribeBy(onError = {
                    Logger2.logInfo(
                        TAG,
                        "receive message box data fail, type = $type, " +
                                "thread = ${Thread.currentThread()}"
                    )
                    Logger2.logException(TAG, it)
                }, onNext = {
                    val items = ChatEntranceMapper.INSTANCE.buildEntranceItems(it.sessions())
                        .filterIsInstance<MessageItem>()
                    Logger2.logInfo(TAG, "observeData size = ${items.size}")
                    CoroutineScope(Dispatchers.Main).launch {
                        // emit is a suspend call, so it runs in a new main-thread coroutine rather
                        // than in the Rx callback.
                        listFlow.emit(items to it.hasMore())
                    }
                })
        )

    }

    override fun loadingFooter(): FooterBuilder {
        return createFooter(
            if (type == MessageCategory.TIKTOK_MESSAGE) TiktokMessageFooterCell::class.java else null
        ).apply {
            autoLoadMore(true)
        }
    }

    override suspend fun fetchRefresh(): PageResult<Int> {
        inboxSource.refresh()
        val (items, hasMore) = listFlow.first()
        Logger2.logInfo(TAG, "onRefresh items.size = ${items.size}")
        return if (hasMore) {
            // The next cursor is the item count, so 20 loaded items give cursor 20.
            PageResult.success(null, items.size, items)
        } else {
            PageResult.listOnly(items)
        }
    }

    override suspend fun fetchLoadMore(cursor: Int): PageResult<Int> {
        inboxSource.refresh()
        val (items, hasMore) = listFlow.first()
        Logger2.logInfo(TAG, "onLoadMore cursor = $cursor items.size = ${items.size}")
        return if (hasMore) {
            // Returns no items because the initState collector replaces the list with the full set
            // from the same emission. The cursor itself is not used for the request.
            PageResult.success(null, items.size, emptyList())
        } else {
            PageResult.listOnly(emptyList())
        }
    }

    override fun applyState(newState: AssemListState<MessageItem>) {
        setState {
            copy(listState = newState)
        }
    }

    fun clearInbox() {
        inboxSource.clear()
    }

    fun initState() {
        Logger2.logInfo(TAG, "initState")
        observeData()
        // Cancels any earlier collector so repeated calls leave only one collector replacing list
        // state.
        collectJob?.cancel()
        collectJob = CoroutineScope(Dispatchers.Default).launch {
            listFlow.collect { (items, hasMore) ->
                SnailLogger.info(TAG) { "initState size = ${items.size} hasMore = $hasMore" }
                // Copies the items into a new ArrayList before replacing the list in state.
                withState { state ->
                    state.replaceItemsState(ArrayList(items))
                }
            }
        }
    }

    fun trackAllFilter() {
        CategoryTracker.INSTANCE.track(type, InboxFilter.ALL)
    }

    fun clearSubscriptions() {
        // clear() rather than dispose() keeps the container usable, so a later initState can add a
        // new subscription.
        disposables.clear()
        collectJob?.cancel()
    }

    companion object {
        private const val TAG = "MessageBoxFragmentViewModel"
    }
}
