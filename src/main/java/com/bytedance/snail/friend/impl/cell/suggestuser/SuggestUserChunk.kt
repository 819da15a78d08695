/*
 * Shows suggested users inside a host page and reports the list's progress to that host. The chunk
 * registers three cell types and forwards three pieces of view-model state to the host: the
 * all-loaded flag, the refresh status and one-shot list-change events. The nested ViewModel
 * fetches suggestions on an IO coroutine scope. It either handles the response directly or emits
 * it through RelationListLatestDataProvider and handles it when the shared flow delivers it back.
 * Results become rows behind a header and an invite card, and are submitted at once or held in
 * cacheListWaitingLoad until consumeFirstLoad flushes them.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import action.SuggestLogParams
import friend.repo.SuggestUserProvider
import friendrequest.FakeItemConfig as InviteButtonItem
import friendrequest.SuggestUserItem
import friendrequest.UserItem
import com.bytedance.snail.friend.impl.interfaces.IRelationListOperator
import observer.RelationChangeObserveDelegate
import recommend.RecommendCounter
import chunkbase.BaseListChunk as Chunk
import friendhost.SuggestUserHost as PowerHost
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.power.PowerListEmptyCell
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell
import diff.DiffItem
import assem.vm.EventWrapper as Event
import holder.LatestDataHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import friend.list.SuggestUserListChangeEvent
import friend.list.SuggestUserListState
import friend.list.copy
import app.storage3.SnailLogger as FLogger
import app.ui.state.LoadState as LoadingStatus
import app.ui.state.PowerListHeaderItem
import chunkbase.assemViewModel
import friend.relationlist.RelationListLatestDataProvider
import relationstate.RelationSnapshot as SuggestRequest
import com.bytedance.snail.R
import relationlist.RelationListChunkConfig as SuggestConfig
import cylavel.PollingTask
import response.SuggestUserListResponse as SuggestData
import suggestdata.SuggestRaw
import dimens.dpToPx
import com.ss.android.ugc.aweme.profile.model.User
import app.ext.toUserInfo

class SuggestUserChunk(
    private val container: PowerHost,
) : Chunk() {

    /**
     * delaySetToUIFirstTime copies canUsePreloadData; updateFromCache later reads it to decide
     * whether the first flow-delivered response is cached or submitted.
     */
    override val viewModel: ViewModel by assemViewModel {
        copy(
            chunkConfig = container.pageConfig,
            delaySetToUIFirstTime = container.pageConfig.canUsePreloadData
        )
    }

    val isFirstLoad: Boolean
        get() = container.pageConfig.canUsePreloadData

    override fun onCreate() {
        registerCells(
            SuggestUserCell::class.java,
            PowerListHeaderCell::class.java,
            PowerListEmptyCell::class.java
        )
        // submitItems always sets hasLoadedAllData to true, so the host is told once a list has
        // been submitted; a false value is ignored here.
        selectSubscribe(viewModel, SuggestUserListState::getHasLoadedAllData) { hasLoad ->
            if (hasLoad) {
                container.onSuggestUserLoadCompleted()
            }
        }

        selectSubscribe(viewModel, SuggestUserListState::getRefreshStatus) {
            container.onSuggestUserLoadingStatus(it)
        }

        // getContentIfNotHandled hands the content out only once, so a state re-delivered to this
        // subscriber does not apply the same list again.
        selectSubscribe(viewModel, SuggestUserListState::getListChangeEvent) { changeEvent ->
            changeEvent?.getContentIfNotHandled()?.let {
                pageEvents.setAll(it.newList)
                container.onSuggestUserListChanged(it)
            }
        }
    }

    override fun onRefresh(force: Boolean) {
        viewModel.refresh(force)
    }

    /**
     * Only position 1 flushes the cache, and the flush also clears isAllowAutoLoad for good, so
     * later responses are submitted directly.
     */
    override fun onPageStateChanged(position: Int) {
        if (position == 1) {
            viewModel.consumeFirstLoad()
        }
    }

    class ViewModel : AssemViewModel<SuggestUserListState>(), LatestDataHolder, IRelationListOperator {

        /** A suggested user whose relation changes (Add sent here or elsewhere) shows the new relation in the row. */
        override fun replaceItem(item: UserItem, relationType: Int): DiffItem? =
            (item as? SuggestUserItem)?.let { it.copyItem(it.user.copy().apply { this.relationType = relationType }, it.recommendReason, it.mobMap, it.fakeItemConfig) }

        override fun removeItem(item: UserItem) {}

        override fun updateItem(item: UserItem, changeType: Int) {}

        /**
         * Position 0 replaces the whole list with the given items.
         */
        override fun updateItems(items: List<DiffItem>, changeType: Int) = submitItems(items, 0)

        private val apiHolder = SuggestUserProvider()

        /**
         * Only rows at positions 1, 2 or 3 are rebuilt, each with a fresh user copy carrying the
         * same relation type. For example, a row at position 2 is copied, while a row at position
         * 0 or 4 returns null.
         */
        override fun onItemBind(item: DiffItem, position: Int): DiffItem? {
            if (item is SuggestUserItem && !isExtraPosition(position)) {
                return item.copyItem(item.user.copy().apply { relationType = item.user.relationType }, item.recommendReason, item.mobMap, item.fakeItemConfig)
            }
            return null
        }

        /**
         * Passed as submitAtLast when the flow collector handles a response. It is set from
         * delaySetToUIFirstTime in onPrepared and from force in refresh.
         */
        private var fromCache: Boolean = false

        /**
         * Any uncaught failure in this scope's coroutines, and in the polling task once
         * subscribeData installs this handler there, ends in reportError.
         */
        private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            reportError()
        }

        /**
         * SupervisorJob keeps a failed fetch from cancelling the long-running flow collector that
         * shares this scope.
         */
        private val coroutineScope: CoroutineScope = CoroutineScope(
            Dispatchers.IO + SupervisorJob() + exceptionHandler
        )

        val logParams: SuggestLogParams =
            SuggestLogParams(this)

        /**
         * Built once, on first access. Entries from config.mobMap are added after "scene", so a
         * mobMap "scene" key overrides "suggested".
         */
        val firstLoad: Map<String, String> by lazy {
            (
                mutableMapOf(
                    "scene" to "suggested"
                ).apply {
                    putAll(this@ViewModel.config.mobMap)
                }
            )
        }

        /**
         * While true, a response that arrives with submitAtLast set is cached instead of shown.
         */
        private var isAllowAutoLoad = true
        /**
         * Lets the first non-null flow emission through whatever its reason; after that, only
         * emissions with a null reason are handled.
         */
        private var isFirstLoadRequested = true

        private fun isExtraPosition(position: Int): Boolean {
            return position !in arrayOf(1, 2, 3)
        }

        private val config: SuggestConfig
            get() = state.chunkConfig

        private val client: PollingTask
            get() = PollingTask.INSTANCE

        /**
         * The saved list is re-offered with submitAtLast true, so during the first load it goes
         * back into the cache rather than onto the screen.
         */
        private fun reportError() {
            FLogger.debug("DEBUG_LOG_TAG") { "suggest user chunk error!" }
            setState {
                copy(refreshStatus = LoadingStatus.ERROR)
            }
            submitOrCache(true, state.savedItems.toMutableList())
        }

        fun refresh(force: Boolean) {
            FLogger.debug("DEBUG_LOG_TAG") { "suggest refresh" }
            setState {
                copy(refreshStatus = LoadingStatus.LOADING)
            }
            // With preload allowed and the polling task ready, no fetch is started, and the status
            // set just above stays LOADING until another path changes it.
            if (config.canUsePreloadData && client.isReady) {
                return
            }
            clearCacheIfNeeded()
            coroutineScope.launch {
                val data = apiHolder.repo.fetch(0L)
                // On the direct path, force decides caching. On the shared path, force is stored
                // in fromCache for the collector in observeUpdatedData to use.
                if (!config.observeGlobalLatestData) {
                    handleResponse(data, force)
                } else {
                    fromCache = force
                    RelationListLatestDataProvider.getInstance().emitRelation(SuggestRequest(data))
                }
            }
        }

        // Either keeps the list back until the first load-more, or submits it right away.
        private fun submitOrCache(submitAtLast: Boolean, list: List<DiffItem>) {
            // For example, a response with submitAtLast true before consumeFirstLoad is cached,
            // while the same response after it is submitted.
            if (needQuicklyDisplay(submitAtLast)) {
                setState { copy(cacheListWaitingLoad = CopyOnWriteArrayList(list)) }
            } else {
                submitItems(list, 0)
            }
        }

        private fun needQuicklyDisplay(submitAtLast: Boolean): Boolean {
            return isAllowAutoLoad && submitAtLast
        }

        /**
         * Clearing isAllowAutoLoad first means that anything arriving from now on is submitted
         * directly.
         */
        fun consumeFirstLoad() {
            isAllowAutoLoad = false
            withState {
                FLogger.debug("DEBUG_LOG_TAG") { "suggest flush cache:${it.cacheListWaitingLoad?.size}" }
                val cached = it.cacheListWaitingLoad
                // The cache is cleared immediately, so a second call finds null and does not
                // submit the same list twice.
                setStateImmediate { copy(cacheListWaitingLoad = null) }
                if (cached != null) {
                    submitItems(cached, 0)
                }
            }
        }

        override fun onNewList(
            newList: MutableList<DiffItem>,
            position: Int,
        ) {
            removeSingle(newList)
            submitItems(newList, 3)
        }

        // A list holding only one row is shown as empty.
        private fun removeSingle(newList: MutableList<DiffItem>) {
            // For example, a list left holding only the header after removals becomes empty.
            if (newList.size == 1) {
                newList.clear()
            }
        }

        private fun submitItems(newList: List<DiffItem>, position: Int) {
            // Compared against the previous savedItems before setState replaces them.
            val isChanged = newList != state.savedItems
            // The friends page hands this count to its pages (FriendPageParams.recommendCount).
            RecommendCounter.count = newList.count { it is SuggestUserItem && !it.isSpecialUser }
            setState {
                copy(
                    hasLoadedAllData = true,
                    savedItems = CopyOnWriteArrayList(newList),
                    listChangeEvent = Event(
                        SuggestUserListChangeEvent(
                            newList,
                            position,
                            isChanged
                        )
                    ),
                )
            }
        }

        /**
         * Removes the first item equal to t from the saved list and resubmits the rest, reporting
         * the removal position.
         */
        override fun onRemove(t: DiffItem, position: Int) {
            val newList = arrayListOf<DiffItem>()
            if (state.savedItems.isEmpty()) {
                newList.clear()
            } else {
                newList.addAll(state.savedItems)
                newList.remove(t)
            }
            submitItems(newList, position)
        }

        /**
         * fromCache must be set before collection starts, so that the first emission already sees
         * it.
         */
        override fun onPrepared() {
            updateFromCache()
            subscribeData()
            observeUpdatedData()
            RelationChangeObserveDelegate(this).observeRelationChange()
        }

        private fun updateFromCache() {
            fromCache = state.delaySetToUIFirstTime
        }

        private fun subscribeData() {
            if (config.canUsePreloadData) {
                client.setExceptionHandler(exceptionHandler)
            }
        }

        private fun observeUpdatedData() {
            if (!config.observeGlobalLatestData) {
                return
            }
            coroutineScope.launch {
                RelationListLatestDataProvider.getInstance().flow
                    .collect {
                        // Null emissions are skipped without clearing isFirstLoadRequested.
                        it ?: return@collect
                        if (isFirstLoadRequested) {
                            isFirstLoadRequested = false
                            handleResponse(it.data, fromCache)
                        } else if (it.reason == null) {
                            handleResponse(it.data, fromCache)
                        }
                    }
            }
        }

        private fun clearCacheIfNeeded() {
            // When preload is enabled but the polling task has produced no first item, it is
            // cancelled before this view model fetches on its own.
            if (config.canUsePreloadData && client.firstItem == null) {
                client.cancel()
            }
        }

        private fun handleResponse(data: SuggestData?, submitAtLast: Boolean) {
            // A null response changes nothing, including the refresh status.
            data ?: return
            val response = data.items
            val extra = data.extra
            val formatItems = formatItems(response, extra?.logId)
            // The status is judged before the header and invite card are added. For example, 5 raw
            // users give 5 rows and SUCCESS, and then become 7 rows with the header at 0 and the
            // invite card at 1, or 6 rows on the test channel. No users gives SUCCESS_EMPTY and an
            // empty list with no header.
            reportEmptyState(formatItems)
            if (formatItems.isNotEmpty()) {
                formatItems.add(0, createSuggestHeader())
                if (!App.inst.isTestChannel) {
                    formatItems.add(1, createInviteCard())
                }
            }
            submitOrCache(submitAtLast, formatItems)
        }

        private fun reportEmptyState(formatItems: List<DiffItem>) {
            if (formatItems.isEmpty()) {
                setState { copy(refreshStatus = LoadingStatus.SUCCESS_EMPTY) }
            } else {
                setState { copy(refreshStatus = LoadingStatus.SUCCESS) }
            }
        }

        private fun formatItems(rawList: List<SuggestRaw>?, requestId: String?): MutableList<DiffItem> {
            if (rawList == null) {
                return arrayListOf()
            }
            return rawList.map {
                // Every row's mob map holds req_id from the response's logId and rec_source from
                // the raw entry; a missing value becomes an empty string.
                SuggestUserItem(it.user, it.recommendReason, buildRequestParams(it, requestId), null)
            }.toMutableList()
        }

        private fun createSuggestHeader(): PowerListHeaderItem {
            return PowerListHeaderItem(
                App.inst.getString(R.string.ail_addFriends_suggested), "", null, null, null, null,
                dpToPx(20).toInt(),
            )
        }

        /**
         * The invite card is an ordinary SuggestUserItem with an empty mob map; its fake item
         * config carries the button text.
         */
        private fun createInviteCard(): DiffItem {
            return SuggestUserItem(
                User().apply { uid = "-100"; nickname = App.inst.getString(R.string.feed_title) }.toUserInfo(),
                App.inst.getString(R.string.feed_subtitle),
                emptyMap(),
                InviteButtonItem(
                    App.inst.getString(R.string.onboard_inviteFriends_btn)
                ),
            )
        }

        private fun buildRequestParams(
            raw: SuggestRaw,
            requestId: String?,
        ) = mapOf(
            "req_id" to requestId.orEmpty(),
            "rec_source" to raw.source.orEmpty(),
        )

        override fun defaultState(): SuggestUserListState {
            return SuggestUserListState()
        }

        override fun onCleared() {
            super.onCleared()
            // Cancelling the scope stops pending fetches and the shared-flow collector together.
            coroutineScope.cancel()
        }
    }
}
