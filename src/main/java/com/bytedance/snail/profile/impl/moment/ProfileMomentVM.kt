/*
 * Runs the moments list on a user's profile: it fetches pages through FeedApi.loadFeed, merges
 * each response with the rows already shown using ProfileMomentDataProcessor, and turns the result
 * into a FontItemView page. setArguments has to run before anything else, because the lateinit
 * args and the uid and isSelf in State feed dataSource, enterFrom and every load. Event bus
 * subscribers, block and relation flows, and publish callbacks then refresh the list, remove rows,
 * insert rows or update rows. All of these work on the shared State.listState, through setState,
 * fetchAndApply or the item helpers of the base class.
 */
package com.bytedance.snail.profile.impl.moment

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.feed.api.FeedApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.profile.impl.moment.ui.ProfileMomentLoadingFooter
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import feedcallback.FeedCallback
import events.MomentsLoadedEvent as FeedLoadSuccessEvent
import feedevent.ProfileEvent
import app.ui.state.StableIdItem
import app.ui.state.WebViewCallback
import app.storage3.EventBusHelper
import androidx.lifecycle.LifecycleOwner
import app.feed.model.Feed
import app.feed.model.FeedStatus
import feedbean.MomentListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pagingconfig.FooterBuilder
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import app.storage3.SnailLogger
import profile.moment.ui.ProfileMomentsFragmentArgs
import profile.moment.BaseProfileMomentItem
import profile.moment.ProfileMomentAwemeItem
import profile.moment.ProfileMomentDataProcessor
import profile.moment.ProfileMomentDraftTitleItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.oblevio.FetchType
import paging.FontItemView
import profile.moment.publish.PublishMomentService
import service.locator.ServiceLocator
import app.feed.key.AwemeReadKey
import java.io.File

/**
 * It is both the paged list view model, keyed by Long cursors, and the FeedCallback that
 * registerEventBus hands to PublishMomentService for item inserts and updates.
 */
class ProfileMomentVM : AssemListViewModel2<ProfileMomentVM.State, BaseProfileMomentItem, Long>(ProfileMomentVM.State()),
    FeedCallback<ProfileMomentAwemeItem> {
    companion object {
        private const val TAG = "ProfileMomentVM"
    }

    /**
     * Set only by setArguments. toString, refreshIfUidMatches and fetchRefresh read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: ProfileMomentsFragmentArgs
    private var cursor: Long = 0

    fun getUseEventBus() = true
    fun isPreloadEnabled() = true

    // 是否为首次刷新
    private var firstRefresh = true

    /**
     * Built from the state uid the first time it is used, so setArguments must run first. If it
     * doesn't, the processor stays bound to "0".
     */
    private val dataSource: ProfileMomentDataProcessor by lazy { ProfileMomentDataProcessor(currentState().uid.toString()) }

    /**
     * isSelf is read once, on the first access. Later changes to the state don't change the value.
     */
    val enterFrom: SnailEnterFrom by lazy {
        if (currentState().isSelf) SnailEnterFrom.personal_homepage else SnailEnterFrom.others_homepage
    }

    fun setCursor(cursor: Long) {
        this.cursor = cursor
    }

    // The view model's first state is set: it joins the event bus (getUseEventBus) and starts listening.
    override fun onPrepared() {
        super.onPrepared()
        // The @Subscribe methods below only receive events after this registration. onCleared
        // undoes it.
        if (getUseEventBus()) EventBusHelper.INSTANCE.register(this)
        // When restored state already has rows, this is false and loadCacheIfFirst does nothing.
        firstRefresh = shouldRefreshOnStart()
        bindBlockOrUnFollowListener()
    }

    override fun onCleared() {
        super.onCleared()
        EventBusHelper.INSTANCE.unregister(this)
    }

    /** A refresh on start is due when the list holds nothing yet (no restored rows). */
    private fun shouldRefreshOnStart(): Boolean = currentState().listState.listItems.isNullOrEmpty()

    override fun toString(): String = "${ProfileMomentVM::class.java.simpleName}{@0x${Integer.toHexString(hashCode())}}(uid=${args.uid})"

    /**
     * Both collectors run in viewModelScope, so clearing the view model cancels them.
     */
    private fun bindBlockOrUnFollowListener() {
        // 拉黑，揭黑监听
        viewModelScope.launch {
            ServiceLocator.instance().get(IBlockUserController.State::class.java).flow().collect {
                SnailLogger.debug(TAG) { "$this.bindBlockOrUnFollowListener(BLOCK) called with: event = $it" }
                // Only block events refresh the list. Other events from this flow are logged and
                // dropped.
                if (it.isBlock) {
                    refreshIfUidMatches(it.uid)
                }
            }
        }

        // 关注，取关监听
        viewModelScope.launch {
            InteractApi.get().observeUserStatus().collect {
                SnailLogger.debug(TAG) { "$this.bindBlockOrUnFollowListener(RELATION) called with: uid = ${it.user.uid}, newRelationType = ${it.newRelationType}, oldRelationType = ${it.oldRelationType}" }
                // Relation changes whose new type is 5 are ignored. Any other change for a user
                // with a non-null uid goes to refreshIfUidMatches.
                if (it.newRelationType != 5) {
                    it.user.uid?.let(::refreshIfUidMatches)
                }
            }
        }
    }

    private fun refreshIfUidMatches(uid: String?) {
        // Compares against the raw argument string, not the parsed state uid. Events for other
        // users leave this list alone.
        if (args.uid == uid) {
            manualRefresh()
        }
    }

    /**
     * 如果有缓存数据，先加载缓存数据
     */
    fun loadCacheIfFirst() {
        SnailLogger.debug(TAG) { "${this}.loadCacheIfFirst() called with isFirstRefresh = $firstRefresh" }
        if (firstRefresh) {
            // The flag is cleared before the coroutine starts, so a second call made while the
            // cache read is running launches nothing.
            firstRefresh = false
            // Runs on a new IO scope rather than viewModelScope, so clearing the view model does
            // not cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                val pageValue = loadData(currentState().uid, true, true)
                val items = pageValue.diffItems as? List<BaseProfileMomentItem>
                SnailLogger.info(TAG) { "${this@ProfileMomentVM}.loadCacheIfFirst(): isFirstRefresh=true, items.size=${items?.size ?: 0}" }
                // If the cast gives null or an empty list, nothing is applied. Otherwise the
                // cached page is applied as a refresh.
                if (!items.isNullOrEmpty()) {
                    fetchAndApply(FetchType.Refresh, pageValue)
                }
            }
        }
    }

    fun setArguments(arguments: ProfileMomentsFragmentArgs) {
        args = arguments
        // uid parses the argument string, for example "123" becomes 123 and a non-numeric value
        // becomes 0. isSelf is true only when the string equals the current account's id.
        setState {
            copy(
                uid = args.uid.toLongOrNull() ?: 0,
                isSelf = (args.uid == AccountApi.ACCOUNT_API.getApi().curUserId)
            )
        }
    }

    // The footer takes the grid's full width through the moments grid's span lookup.
    override fun loadingFooter(): FooterBuilder {
        return AssemListViewModel2.createFooter(
            ProfileMomentLoadingFooter::class.java
        )
    }

    private var firstLoad = true
    override suspend fun fetchRefresh(): FontItemView<Long> = run {
        // Only the first refresh may use the cache, and only when the arguments allow it. For
        // example, with shouldUseCacheWhenFirstRefresh true the first call passes true and every
        // later call passes false.
        val shouldUseCache = if (firstLoad) {
            firstLoad = false
            args.shouldUseCacheWhenFirstRefresh
        } else {
            false
        }
        loadData(currentState().uid, true, shouldUseCache)
    }

    /**
     * Passes refresh = false and no cache. Neither the cursor parameter nor the cursor field is
     * forwarded to loadFeed.
     */
    override suspend fun fetchLoadMore(cursor: Long) = loadData(currentState().uid, false, false)

    override fun applyState(newListState: AssemListState<BaseProfileMomentItem>) {
        setState { copy(listState = newListState) }
    }

    /**
     * The processor gets the rows currently shown, so how a page is merged depends on what is
     * already in the list.
     */
    private suspend fun loadData(uid: Long, refresh: Boolean, shouldUseCache: Boolean) = run {
        FeedApi.holder.api.loadFeed(uid, refresh, shouldUseCache).let {
            convertItemsToPageValue(
                refresh,
                it,
                dataSource.processResponse(refresh, it, currentState().listState.listItems)
            )
        }
    }

    private fun convertItemsToPageValue(refresh: Boolean, response: MomentListResponse, fontItems: List<BaseProfileMomentItem>): FontItemView<Long> {
        // Failure is chosen only when no rows came out and the response failed; its message is
        // statusMsg, or "" when that is null. Rows from a failed response still pass through. For
        // example, three rows with hasMore and nextCursor 170 give success(null, 170, rows), and
        // hasMore false gives a list with no next cursor.
        return when {
            fontItems.isEmpty() && !response.isSuccess -> run {
                SnailLogger.log(TAG) { "$this.convertItemsToPageValue(FAIL) called with: refresh = $refresh, statusCode = ${response.statusCode}, statusMsg = ${response.statusMsg}" }
                FontItemView.failure(Exception(response.statusMsg ?: ""))
            }

            response.hasMore -> run {
                SnailLogger.log(TAG) { "$this.convertItemsToPageValue(SUCCESS) called with: refresh = $refresh, nextCursor = ${response.nextCursor}, momentItems.size = ${fontItems.size}" }
                FontItemView.success(null, response.nextCursor, fontItems)
            }

            else -> run {
                SnailLogger.log(TAG) { "$this.convertItemsToPageValue(COMPLETE) called with: refresh = $refresh, momentItems.size = ${fontItems.size}" }
                FontItemView.listOnly(fontItems)
            }
        }
    }

    fun registerEventBus(owner: LifecycleOwner) {
        withState {
            // Only the user's own profile observes publishing, so other profiles get no insert or
            // update callbacks this way.
            if (it.isSelf) {
                PublishMomentService.observeMomentPublish(owner, this)
            }
        }
    }

    override fun createItem(feedBean: Feed): ProfileMomentAwemeItem {
        return ProfileMomentAwemeItem(feedBean, 0L, 0, 0L, 0, null, 62, null)
    }

    override fun removePost(feedId: Long, useCallback: Boolean) {
        withState { state ->
            SnailLogger.verbose(TAG) { "$this.remove post, feedId = $feedId" }
            val listItems = state.listState.listItems
            // Finds the row by startedAt equal to feedId. If there is no match, the method returns
            // without changing the list.
            val removeItem = listItems?.find { (it as? ProfileMomentAwemeItem)?.startedAt == feedId } as? ProfileMomentAwemeItem ?: return@withState
            val removeItems = arrayListOf<BaseProfileMomentItem>()
            removeItems.add(removeItem)
            // A removed row with publishStatus 2, which is logged as PUBLISH_FAIL, takes the draft
            // title row with it only when no other status-2 row remains.
            if (removeItem.publishStatus == 2) {
                val existDraftInList = currentState().listState.listItems?.find { it is ProfileMomentAwemeItem && it.publishStatus == 2 && it.startedAt != feedId }
                if (existDraftInList == null) {
                    val draftTitle = listItems?.find { it is ProfileMomentDraftTitleItem }
                    if (draftTitle != null) {
                        Log.d(TAG, "remove draft title, index = $draftTitle")
                        removeItems.add(draftTitle)
                    }
                }
            } else {
                // Any other row takes its month header with it only when no other row builds an
                // equal header. For example, with two rows from one month, removing one keeps the
                // header and removing the second removes the header too.
                val monthTitle = dataSource.buildMonthHeader(removeItem)
                val existSameTimeItemInList = state.listState.listItems?.find {
                    val item = (it as? ProfileMomentAwemeItem) ?: return@find false
                    item.startedAt != feedId && dataSource.buildMonthHeader(item) == monthTitle
                }
                if (existSameTimeItemInList == null && state.listState.listItems != null) {
                    removeItems.add(monthTitle)
                }
            }
            // The row and any title or header are removed together in one state change.
            state.removeItemsState(removeItems)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemovePostEvent(event: ProfileEvent) {
        withState {
            // Removal events are ignored on other users' profiles.
            if (!it.isSelf) {
                return@withState
            }
            removePost(event.feedId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedLoadSuccessEvent(event: FeedLoadSuccessEvent) {
        SnailLogger.debug(TAG) { "$this.onFeedLoadSuccessEvent() called with: refresh = ${event.isRefresh}, data.size = ${event.response.items?.size}" }
        CoroutineScope(Dispatchers.IO).launch {
            // Non-retry results go through the normal fetch path. A refresh replaces the list and
            // any other result appends as the next page.
            if (!event.isAutoRetry) {
                val refresh = event.isRefresh
                fetchAndApply(
                    if (refresh) FetchType.Refresh else FetchType.Next,
                    convertItemsToPageValue(
                        refresh,
                        event.response,
                        dataSource.processResponse(refresh, event.response, currentState().listState.listItems)
                    )
                )
            } else {
                // Auto-retry rows are inserted one position before the first row with
                // publishStatus 0 or 1, but never below 0. A match at index 3 gives 2, and a match
                // at index 0, or no match at all, gives 0.
                val firstPosition = currentItems()?.find {
                    it is ProfileMomentAwemeItem && (it.publishStatus == 0 || it.publishStatus == 1)
                }?.let { maxOf(indexOfItem(it) - 1, 0) } ?: 0
                addAllAt(firstPosition, dataSource.processResponse(false, event.response, currentItems()))
            }
        }
    }

    override fun onItemUpdated(index: Int, item: StableIdItem, feedBeanToCache: Feed) {
        if (item !is ProfileMomentAwemeItem) return
        SnailLogger.debug(TAG) {
            "$this.updateItemAt(" + when (item.publishStatus) {
                1 -> { "PUBLISH_SUCCESS" }
                2 -> { "PUBLISH_FAIL" }
                3 -> "PUBLISH_ING"
                else -> "PUBLISH_DEFAULT"
            } + ") called with: index = $index, item.feeId = ${item.startedAt}, item.image = ${item.data?.imagePost?.imagePostCover}${(item.data?.imagePost?.imagePostCover?.thumbnail?.url ?: "").run { if (startsWith("file://")) ", thumb.exists() = ${File(this).exists()}" else "" }}"
        }
        // When publishStatus is 1, the feed is bound to the cache and the timeout is cleared
        // before the row is replaced.
        if (item.publishStatus == 1) {
            saveFeedCache(feedBeanToCache, item)
            item.setTimeout(0)
        }
        setItemAt(index, item)
    }

    override fun onItemInserted(index: Int, item: StableIdItem, feedBeanToCache: Feed) {
        withState {
            if (item !is ProfileMomentAwemeItem) return@withState
            // The insert goes at the first WebViewCallback row with publishStatus 0, 3 or 1, or at
            // index 0 when there is none. For example, if such a row sits at index 2, the new row
            // goes in at 2.
            val finalIndex = (it.listState.listItems?.indexOfFirst { item -> item is WebViewCallback && item.publishStatus in setOf(0, 3, 1) }?.takeIf { index -> index >= 0 } ?: 0)
            val monthHeader = dataSource.buildMonthHeader(item)
            // 已经包含 monthHeader 了
            if (it.listState.listItems?.indexOf(monthHeader).let { index -> index != null && index >= 0 }) {
                it.addItemAtState(finalIndex, item)
                SnailLogger.debug(TAG) { "$this.insertListItem(NORMAL) called with: index = $finalIndex, feedId = ${item.startedAt}, publishStatus = ${item.publishStatus}, item.image = ${item.data?.imagePost?.imagePostCover}${(item.data?.imagePost?.imagePostCover?.thumbnail?.url ?: "").run { if (startsWith("file://")) ", thumb.exists() = ${File(this).exists()}" else "" }}" }
            } else {
                it.addItemAtState(finalIndex, monthHeader)
                it.addItemAtState(finalIndex + 1, item)
                SnailLogger.debug(TAG) { "$this.insertListItem(ADD_TITLE) called with: index = ${finalIndex + 1}, feedId = ${item.startedAt}, publishStatus = ${item.publishStatus}, item.image = ${item.data?.imagePost?.imagePostCover}${(item.data?.imagePost?.imagePostCover?.thumbnail?.url ?: "").run { if (startsWith("file://")) ", thumb.exists() = ${File(this).exists()}" else "" }}" }
            }
            // The cache binding happens in both branches, after the rows are added.
            saveFeedCache(feedBeanToCache, item)
        }
    }

    private fun saveFeedCache(feedBeanToCache: Feed, item: WebViewCallback) {
        // Links the feed to the list item through FeedApi.bindCell.
        FeedApi.holder.api.bindCell(feedBeanToCache, item)
    }

    override fun getItemList(): List<Any>? {
        return currentItems()
    }

    /**
     * 监听私密状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedVisibilityUpdate(event: AwemeReadKey) {
        // 找出对应数据并修改状态
        val items = currentItems()
        // awemeId is compared as a string with the item's startedAt.
        val targetItem = items?.find { it is ProfileMomentAwemeItem && it.startedAt.toString() == event.awemeId } as? ProfileMomentAwemeItem
        // The existing aweme's status is changed in place, and a new FeedStatus is created when it
        // has none.
        targetItem?.data?.let { aweme ->
            val status = aweme.status ?: FeedStatus()
            status.privateStatus = event.position
            aweme.status = status
        }
        if (targetItem == null) {
            return
        }
        val index = currentItems()?.indexOf(targetItem) ?: -1
        if (index != -1) {
            // The row is copied with the new position value and set back at its index, so the list
            // receives a changed item instead of only a mutated one.
            val newItem = ProfileMomentAwemeItem.`copy$default`(targetItem, null, 0L, 0, 0L, event.position, null, 47, null)
            setItemAt(index, newItem)
        }
    }

    /**
     * uid stays 0 and isSelf stays false until setArguments. listState holds every row the list
     * shows.
     */
    data class State(
        @JvmField val listState: AssemListState<BaseProfileMomentItem> = AssemListState(),
        val uid: Long = 0,
        val isSelf: Boolean = false
    ) : AssemListStateHolder<BaseProfileMomentItem> {
        /**
         * Gives the base list machinery its access to the rows.
         */
        override fun getListState() = listState
    }
}
