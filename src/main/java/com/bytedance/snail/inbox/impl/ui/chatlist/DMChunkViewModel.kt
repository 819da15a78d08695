/*
 * Turns the inbox source's Rx stream of DM data into chat-list states and paging answers for one
 * chunk of the chat list. observeData subscribes to the source, drops items that fail
 * IsValidFilter, builds a ChatListState from each and emits it into a shared flow. initState's
 * collector applies each state and updates the row count, while the paging callbacks wait on the
 * same flow for its next state. Only observeData feeds that flow, so paging callbacks are answered
 * only after initState has run.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist

import app.chatlist.ChatEntranceMapper
import chatlist.ChatListState
import app.chatlist.ChunkStatus
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi
import io.reactivex.disposables.CompositeDisposable
import inboxitem.InboxItem as DmDataIndicator
import assem.vm.EventWrapper
import im.util.IMLog
import app.inbox.InboxFilter
import app.inbox.MessageCategory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import flows.CountFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.ui.state.LoadState
import app.storage3.SnailLogger
import pageconfig.PageConfigBase
import pageresult.PageResult
import io.reactivex.rxkotlin.subscribeBy
import servicehub.ServiceHub

class DMChunkViewModel : AssemViewModel<ChatListState>() {

    /**
     * Built on first access; its callbacks resolve only when stateFlow next emits.
     */
    val pages by lazy {
        createPageConfig()
    }

    /**
     * Created on first use; requireNotNull throws if the view model has no lifecycle by then.
     */
    private val inboxSource by lazy {
        IMChatListApi.instance.api.createInboxSource(requireNotNull(getLifecycle()))
    }

    /**
     * Runs the state collector and the paging answers on the main thread; onCleared cancels it,
     * ending both.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** The collector of the latest initState; each start replaces the one before. */
    private var collectJob: Job? = null

    /**
     * Has no replay, so first() in the paging callbacks waits for the next state rather than
     * reading the last one.
     */
    private val stateFlow = MutableSharedFlow<ChatListState>()

    private val disposables = CompositeDisposable()

    /**
     * Row count of the latest state; it stays at 0 until the first state arrives.
     */
    private val entranceCount = MutableStateFlow(0)

    override fun defaultState(): ChatListState = ChatListState()

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    fun initState() {
        observeData()
        // Cancelling first leaves a single collector applying states.
        collectJob?.cancel()
        collectJob = scope.launch {
            stateFlow.collect {
                // entrances is a (list, hasMore) pair; only the list size is counted.
                entranceCount.value = it.entrances.first.size
                // The built state replaces the current one whole; nothing is merged.
                setState {
                    it
                }
            }
        }
    }

    fun onFilterChanged() {
        // Resets to the ALL category and ALL filter codes, whatever was set before.
        ServiceHub.get()
            .updateFilter(MessageCategory.ALL.code, InboxFilter.ALL.code)
    }

    /** How many rows the chunk holds, as its states come. */
    fun countFlow(): CountFlow<Int> = CountFlow(entranceCount)

    /** Asks the source for the rows again. */
    fun retry() {
        inboxSource.refresh()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun clearInbox() {
        inboxSource.clear()
    }

    private fun createPageConfig(): PageConfigBase<Int> {
        val listState = AssemListViewModel2.createFooter(null)
        return object : PageConfigBase<Int>(listState) {
            override fun onLoadMore(continuation: Continuation<PageResult<Int>>, params: Int) {
                IMLog.info("DMChunkViewModel", "onLoadMore params = $params")
                inboxSource.refresh()
                // Answers with the next state emitted after the source was asked for more.
                scope.launch {
                    val (entranceList, hasMore) = stateFlow.first().entrances
                    // With more to come, the total is set but no rows are returned; for example,
                    // 20 entrances with hasMore give total 20 and an empty list.
                    if (hasMore) {
                        continuation.resume(
                            PageResult.copy(
                                total = entranceList.size,
                                list = emptyList(),
                            )
                        )
                    } else {
                        // No more pages, so an empty success ends loading.
                        continuation.resume(PageResult.success(emptyList()))
                    }
                }
            }

            override fun onRefresh(continuation: Continuation<PageResult<Int>>) {
                IMLog.info("DMChunkViewModel", "onRefresh")
                // Does not ask the source to refresh; it only waits for the next emitted state.
                scope.launch {
                    val (entranceList, hasMore) = stateFlow.first().entrances
                    // Unlike load more, both branches return the rows; with more pending, the
                    // total is also set to the list size.
                    if (hasMore) {
                        continuation.resume(
                            PageResult.copy(
                                total = entranceList.size,
                                list = entranceList,
                            )
                        )
                    } else {
                        continuation.resume(PageResult.success(entranceList))
                    }
                }
            }
        }
    }

    private fun observeData() {
        IMLog.info("DMChunkViewModel", "observeData")
        // Items failing IsValidFilter never reach the connection callbacks or the state flow.
        inboxSource.getFlow().filter(IsValidFilter::invoke).subscribeBy(
            onError = ErrorLogger,
            onNext = { dmDataIndicator ->
                SnailLogger.info("DMChunkViewModel") {
                    "dm data ready data = ($dmDataIndicator), thread = ${Thread.currentThread()}"
                }
                IMChatListApi.instance.api.getConnectionCallbacks().onReceivedDMData(dmDataIndicator, null)
                CoroutineScope(Dispatchers.Main).launch {
                    // emit suspends, so it runs in a main-thread coroutine launched from the Rx
                    // callback.
                    stateFlow.emit(buildState(dmDataIndicator))
                }
            },
        ).let {
            // Kept so that clearDisposables can end this subscription.
            disposables.add(it)
        }
    }

    private fun buildState(
        indicator: DmDataIndicator,
    ): ChatListState {
        val entranceList =
            ChatEntranceMapper.INSTANCE.buildEntranceItems(indicator.sessions())

        // An update is needed when any entrance is new or differs from the one
        // at the same position in the current state.
        val needUpdate = entranceList.withIndex().any { (index, entranceItem) ->
            val oldEntranceItem = state.entrances.first.getOrNull(index)
            // For example, old [A, B] and new [A, B', C] give true at index 1. A new list that
            // matches the start of the old one, such as [A] against [A, B], gives false.
            oldEntranceItem == null || !entranceItem
                .matches(oldEntranceItem)
        }
        // An empty list counts as SUCCESS_EMPTY only when no more pages remain; an empty list with
        // hasMore stays SUCCESS.
        val loadState = if (!indicator.hasMore() && entranceList.isEmpty()) {
            LoadState.SUCCESS_EMPTY
        } else {
            LoadState.SUCCESS
        }
        val chunkStatus = ChunkStatus(loadState, needUpdate)
        // entrances pairs the list with hasMore, the shape that the paging callbacks destructure.
        return ChatListState(
            chunkStatus = EventWrapper(chunkStatus),
            entrances = entranceList to indicator.hasMore(),
        )
    }

    companion object
}
