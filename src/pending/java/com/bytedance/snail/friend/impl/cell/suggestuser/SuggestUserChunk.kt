package com.bytedance.snail.friend.impl.cell.suggestuser

import action.SuggestActionHandler
import action.SuggestLogParams
import actiontype.SuggestActionType
import api.SuggestApi
import apimodule.SuggestApiModule
import cellitem.InviteButtonItem
import friendrequest.SuggestUserItem
import chunk.Chunk
import app.observable.PowerHost
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.power.PowerListEmptyCell
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell
import diff.DiffItem
import event.Event
import holder.LatestDataHolder
import invite.ClearInviteCache
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listhelper.isChanged
import listhelper.isEmpty
import listhelper.notifyList
import friend.list.SuggestUserListChangeEvent
import friend.list.SuggestUserListState
import log.FLogger
import com.bytedance.snail.friend.impl.cell.suggestuser.LoadingStatus
import app.ui.state.PowerListHeaderItem
import powerlist.assemViewModel
import powerlist.setAll
import repository.Repo
import request.SuggestEventType
import request.SuggestRequest
import res.get
import resources.R
import service.ServiceHolder
import service.lazyService
import subscriber.ViewModelSubscriberHost
import suggestclient.MobMap
import suggestclient.SuggestClient
import suggestconfig.SuggestConfig
import suggestdata.SuggestData
import suggestdata.SuggestRaw
import ui.dp2px
import user.User

internal class SuggestUserChunk(
    private val container: PowerHost,
) : Chunk(), ViewModelSubscriberHost {

    override val viewModel: ViewModel by assemViewModel {
        copy(
            config = container.config,
            isFromCache = isCacheMode()
        )
    }

    override val isFirstLoad: Boolean
        get() = container.config.isEnabled && SuggestClient.getInstance() != null

    override fun onCreate() {
        registerCells(
            SuggestUserCell::class.java,
            PowerListHeaderCell::class.java,
            PowerListEmptyCell::class.java
        )
        selectSubscribe(viewModel, SuggestUserListState::hasLoadedAllData) { hasLoad ->
            if (hasLoad) {
                container.onLoadAll()
            }
        }

        selectSubscribe(viewModel, SuggestUserListState::refreshStatus) {
            container.onRefreshStatus(it)
        }

        selectSubscribe(viewModel, SuggestUserListState::listChangeEvent) { changeEvent ->
            changeEvent?.getContentIfNotHandled()?.let {
                // getContentIfNotHandled hands each event out only once, so the list is set once
                // per change.
                listState.setAll(it.items)
                container.onListChanged(it)
            }
        }
    }

    override fun refresh(force: Boolean) {
        viewModel.refresh(force)
    }

    override fun onLoadMore(position: Int) {
        // The first load-more at position 1 releases any list held back by submitOrCache.
        if (position == 1) {
            viewModel.consumeFirstLoad()
        }
    }

    class ViewModel : AssemViewModel<SuggestUserListState>(), LatestDataHolder {

        private val apiHolder: ServiceHolder<SuggestApi> by lazyService(SuggestApiModule::class)

        override fun onItemBind(item: DiffItem, position: Int): DiffItem? {
            if (item is SuggestUserItem && !isExtraPosition(position)) {
                return item.copy(
                    user = item.user.copy(
                        userSnailInfo = item.user.userSnailInfo?.copy(
                            relationType = position,
                        )
                    )
                )
            }
            return null
        }

        private var fromCache: Boolean = false

        /**
         * Any uncaught failure from a coroutine in this scope ends up here, so a failed fetch or
         * collect shows ERROR instead of crashing.
         */
        private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            reportError()
        }

        /**
         * SupervisorJob keeps one failed launch from cancelling the scope, so the Repo collector
         * and later fetches keep running.
         */
        private val coroutineScope: CoroutineScope = CoroutineScope(
            Dispatchers.IO + SupervisorJob() + exceptionHandler
        )

        private val actionHandler: SuggestActionHandler =
            SuggestActionHandler(this)

        private val logParams: SuggestLogParams =
            SuggestLogParams(this)

        val firstLoad: MobMap by lazy {
            MobMap(
                mutableMapOf(
                    "scene" to "suggested"
                ).apply {
                    // Added after the default, so a "scene" key in config.mobMap replaces
                    // "suggested".
                    putAll(this@ViewModel.config.mobMap)
                }
            )
        }

        private var isAllowAutoLoad = true
        private var isFirstLoadRequested = true

        /**
         * Only positions 1 to 3 count as regular rows; onItemBind leaves every other position
         * unchanged.
         */
        private fun isExtraPosition(position: Int): Boolean {
            return position !in arrayOf(1, 2, 3)
        }

        private val config: SuggestConfig
            get() = state.config

        private val client: SuggestClient
            get() = SuggestClient

        private fun reportError() {
            FLogger.d("DEBUG_LOG_TAG") { "suggest user chunk error!" }
            setState {
                copy(refreshStatus = LoadingStatus.ERROR)
            }
            // Re-sends the current items with submitAtLast = true, so while auto-load is still
            // allowed they are held back like a first load.
            submitOrCache(true, state.items.toMutableList())
        }

        fun refresh(force: Boolean) {
            FLogger.d("DEBUG_LOG_TAG") { "suggest refresh" }
            setState {
                copy(refreshStatus = LoadingStatus.LOADING)
            }
            // When the client is enabled and ready, no fetch is started from here.
            if (config.isEnabled && client.isReady()) {
                return
            }
            clearCacheIfNeeded()
            coroutineScope.launch {
                val data = apiHolder.service.fetchData(0L)
                if (!config.isRepoEnabled) {
                    handleResponse(data, force)
                } else {
                    Repo.instance.emitRelation(SuggestRequest(data))
                    // The Repo collector reads fromCache as submitAtLast, so force decides whether
                    // that response is held back.
                    fromCache = force
                }
            }
        }

        // Either keeps the list back until the first load-more, or submits it right away.
        private fun submitOrCache(submitAtLast: Boolean, list: List<DiffItem>) {
            // Before the first load-more, a list with submitAtLast = true is only stored;
            // consumeFirstLoad submits it later.
            if (needQuicklyDisplay(submitAtLast)) {
                setState { copy(cacheListWaitingLoad = CopyOnWriteArrayList(list)) }
            } else {
                submitItems(list, 0)
                notifyList(list, true)
            }
        }

        private fun needQuicklyDisplay(submitAtLast: Boolean): Boolean {
            return isAllowAutoLoad && submitAtLast
        }

        fun consumeFirstLoad() {
            // Cleared for good, so every later submitOrCache call submits right away.
            isAllowAutoLoad = false
            withState {
                FLogger.d("DEBUG_LOG_TAG") { "suggest flush cache:${it.cacheListWaitingLoad?.size}" }
                val cached = it.cacheListWaitingLoad
                // The stored list is cleared before it is submitted, so a second consumeFirstLoad
                // finds null and submits nothing twice.
                setStateImmediate { copy(cacheListWaitingLoad = null) }
                if (cached != null) {
                    submitItems(cached, 0)
                    notifyList(cached, true)
                }
            }
        }

        override fun onNewList(
            newList: MutableList<DiffItem>,
            position: Int,
        ) {
            // A single leftover row is not submitted on its own; the list goes out empty instead.
            removeSingle(newList)
            submitItems(newList, 3)
            notifyList(newList, true)
        }

        // A list holding only one row is shown as empty.
        private fun removeSingle(newList: MutableList<DiffItem>) {
            if (newList.size == 1) {
                newList.clear()
            }
        }

        private fun submitItems(newList: List<DiffItem>, position: Int) {
            // Worked out against the current items before setState replaces them.
            val isChanged = isChanged(newList)
            setState {
                copy(
                    hasLoadedAllData = true,
                    listChangeEvent = Event(
                        SuggestUserListChangeEvent(
                            items = newList,
                            position = position,
                            isChanged = isChanged
                        )
                    ),
                )
            }
        }

        override fun onRemove(t: DiffItem, position: Int) {
            // Removing the invite row (uid "-100") also clears the invite cache.
            removeFromCache(t)
            val newList = arrayListOf<DiffItem>()
            if (isEmpty()) {
                newList.clear()
            } else {
                newList.addAll(state.items)
                newList.remove(t)
            }
            submitItems(newList, position)
            notifyList(newList, true)
        }

        private fun removeFromCache(item: DiffItem) {
            if (item is SuggestUserItem
                && item.user.uid == "-100"
            ) {
                ClearInviteCache.clear()
            }
        }

        override fun onCleared() {
            updateFromCache()
            actionHandler.flush()
            logParams.ignore(SuggestActionType.IGNORE_SUGGEST)
            subscribeData()
            observeUpdatedData()
        }

        private fun updateFromCache() {
            // Copied from state before the collector starts, since observeUpdatedData reads
            // fromCache for every response.
            fromCache = state.isFromCache
        }

        private fun subscribeData() {
            if (config.isEnabled) {
                client.observe(exceptionHandler)
            }
        }

        private fun observeUpdatedData() {
            if (!config.isRepoEnabled) {
                return
            }
            coroutineScope.launch {
                Repo.instance.flow
                    .collect {
                        // Null emissions are skipped.
                        it ?: return@collect
                        // The first emission is handled whatever its type; after that only server
                        // responses are handled.
                        if (isFirstLoadRequested) {
                            isFirstLoadRequested = false
                            handleResponse(it.data, fromCache)
                        } else if (it.type == SuggestEventType.SERVER_RESPONSE_RETURN) {
                            handleResponse(it.data, fromCache)
                        }
                    }
            }
        }

        private fun clearCacheIfNeeded() {
            if (config.isEnabled && client.isEmpty()) {
                client.clear()
            }
        }

        private fun handleResponse(data: SuggestData?, submitAtLast: Boolean) {
            // A null result changes nothing: status and list stay as they are.
            data ?: return
            val response = data.response
            val extra = data.extra
            val formatItems = formatItems(response, extra?.logId)
            reportEmptyState(formatItems)
            // An empty result gets no header or invite row, so the list stays empty and the status
            // is SUCCESS_EMPTY.
            if (formatItems.isNotEmpty()) {
                formatItems.add(0, createSuggestHeader())
                if (!ClearInviteCache.isTestChannel()) {
                    // Header is row 0 and the invite card row 1, so users start at row 2 (row 1 on
                    // the test channel). Three raw users give five rows.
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
            // Every user row carries the same req_id; it is null when the response has no extra.
            return rawList.map {
                SuggestUserItem(
                    user = it.user,
                    reason = it.recommendReason,
                    requestParams = buildRequestParams(it, requestId),
                )
            }.toMutableList()
        }

        private fun createSuggestHeader(): PowerListHeaderItem {
            return PowerListHeaderItem(
                text = App.inst.getString(R.string.ail_addFriends_suggested),
                bottomSpace = 20.dp2px,
            )
        }

        private fun createInviteCard(): DiffItem {
            return SuggestUserItem(
                user = User(
                    uid = "-100",
                    title = get(R.string.feed_title),
                ),
                reason = get(R.string.feed_subtitle),
                actionItem = InviteButtonItem(
                    text = App.inst.getString(R.string.onboard_inviteFriends_btn)
                ),
            )
        }

        private fun buildRequestParams(
            raw: SuggestRaw,
            requestId: String?,
        ) = mapOf(
            "req_id" to requestId,
            "rec_source" to raw.source,
        )

        override fun getInitialState(): SuggestUserListState {
            return SuggestUserListState()
        }
    }
}
