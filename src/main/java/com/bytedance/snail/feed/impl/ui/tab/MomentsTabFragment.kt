/*
 * Hosts the moments feed tab. On creation it sets the page name and entry source, and on view
 * creation it mounts a content part into the binding's content container. It also keeps
 * FeedRepo.tabVisible in step with resume and pause. The nested ViewModel decides once whether the
 * tab must auto-refresh, loads pages from the cache or through FeedDataLoadManager, and puts
 * cached comment beans whose feed ids are missing from a page at the head of the list.
 * MomentsTabContent binds the views and shows either cached feeds or an empty state; its top bar
 * and avatar clicks scroll, refresh or open the profile. Refreshes started from the content go
 * back through refreshWithTrigger, which stores the trigger on the view model before the refresh
 * layout fires, so fetchRefresh can log it.
 */
package com.bytedance.snail.feed.impl.ui.tab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import assem.vm.EventWrapper as AssemEvent
import assem.vm.findFragment
import assem.vm.assemViewModels
import app.feed.friends.FeedEmptyState
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.PowerList2
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.avatar.SnailAvatarView
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.debug.api.DebugApi
import com.bytedance.snail.feed.impl.cell.FeedFooterCell
import com.bytedance.snail.feed.impl.databinding.FeedMomentsTabFragmentBinding
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.feed.impl.ui.common.FeedRefreshLayout
import com.bytedance.snail.feed.impl.ui.tab.model.FeedEmptyVM
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout
import com.bytedance.snail.notice.NoticeApi
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.status.TuxStatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.login.ApiException
import assem.vm.assemble
import app.moments.MomentsTabAutoRefresher
import common.isDoubleClick
import common.isFastClick
import common.mainHandler
import com.ss.android.ugc.aweme.utils.ActivityUtils
import app.feed.friends.FriendsFeedFragment
import app.base.TimelineItem as FeedCellItem
import feeddata.FeedCacheWriter
import feed.cache.FeedDataLoadManager
import feed.cache.FeedRepo
import feedevent.CommentEvent
import assem.list.AssemListState
import paging.FontItemView
import pagingconfig.FooterBuilder
import com.bytedance.snail.common.base.assem.AssemListViewModel2.Companion.createLoadingFooter
import feedevent.ProfileEvent
import feedevent.PushPageOpenEvent
import app.feed2.FeedItem
import feedbean.CommentListBean as Feed
import app.feed.model.Visibility as FeedVisibility
import feedbean.CommentListBean
import feedbean.MomentListResponse
import feedresult.FeedResultCache
import feedstatus.FeedStatusKind
import feedstatus.FeedStatusKind as FeedStatusKindAlt
import com.bytedance.snail.feed.impl.ui.base.MomentsTabContentBase
import feedtype.FeedListType
import app.storage3.SnailLogger
import notification.NotificationHelper
import app.albedor.PageTracker
import notice.tracking.PositionListener
import animation.MainFragmentDirections
import statehelper.StateHelper
import tabevent.TabClickEvent as MainTabClick
import com.bytedance.snail.common.base.constant.MainTab as MainTabType
import app.base.TimelineItem
import kotlin.reflect.KClass

/**
 * Tab fragment whose binding, list content class and view model are bound together through the
 * AbsFeedFragment type parameters and the overrides below.
 */
class MomentsTabFragment :
    AbsFeedFragment<FeedMomentsTabFragmentBinding, MomentsTabFragment.ViewModel>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        FeedMomentsTabFragmentBinding::inflate

    override fun getListClass(): KClass<MomentsTabContent> = MomentsTabContent::class

    /**
     * Held privately and handed to the base class through getViewModel, so the base and this
     * fragment work on the same instance.
     */
    private val tabViewModel: ViewModel by assemViewModel(ViewModel::class)

    override fun getViewModel(): ViewModel = tabViewModel

    val isTabPage = true

    companion object {}

    /**
     * Order matters here: the page name and first-refresh flag are set before the entry source,
     * and needReportRefresh is armed so that the first fetchRefresh reports the list exactly once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setPageName(
            "homepage_friends"
        )
        viewModel.updateFirstRefresh(savedInstanceState)
        // The entry source is read only on a fresh creation; when the fragment is restored from
        // saved state it is not set here.
        if (savedInstanceState == null) {
            openFromEntry()
        }
        // Stays at its default of an empty string until this line runs.
        viewModel.fragmentHashCode = hashCode().toString()
        viewModel.needReportRefresh = true
        FeedRepo.tabVisible = true
    }

    private fun openFromEntry() {
        // getStickyEvent returns the last sticky MainTabClick posted, or null; a null event falls
        // to the else branch, so the source is homepage_shoot unless the last tab was INBOX.
        val event = EventBus.getDefault().getStickyEvent(MainTabClick::class.java)
        if (event?.currentTab == MainTabType.INBOX) {
            viewModel.setEnterFrom(SnailEnterFrom.homepage_message)
        } else {
            viewModel.setEnterFrom(SnailEnterFrom.homepage_shoot)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mounts FriendsFeedFragment as a UI content part inside feedTabContent's root view, which
        // is why the binding must already be inflated by super.onViewCreated.
        assemble {
            uiContentAssem(this@MomentsTabFragment) {
                it.setAssemClass(FriendsFeedFragment::class)
                it.setContainer(this@MomentsTabFragment.binding.feedTabContent.root)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        SnailLogger.debug("MomentsTabFragment") { "MomentsTabFragment onStart" }
    }

    override fun onResume() {
        super.onResume()
        SnailLogger.debug("MomentsTabFragment") { "MomentsTabFragment onResume()" }
        FeedRepo.tabVisible = true
    }

    override fun onPause() {
        super.onPause()
        SnailLogger.debug("MomentsTabFragment") { "MomentsTabFragment onPause()" }
        // Pending cache writes are flushed before the tab is marked invisible.
        FeedCacheWriter.flush()
        FeedRepo.tabVisible = false
    }

    /**
     * EventBus calls this on the main thread, and the auto refresher decides what the tab click
     * means for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabClick(event: MainTabClick) {
        SnailLogger.info("MomentsTabFragment") {
            "onMomentsTabClick() called with: event = $event"
        }

        viewModel.autoRefresher.handleTabSelection(this, event)
    }

    /**
     * Entry point for refreshes from outside the list; the trigger string is later read by
     * fetchRefresh, which replaces an empty value with "draw".
     */
    fun refreshWithTrigger(trigger: String) {
        // Ignore refresh requests that arrive within 400 ms of the previous one
        if (!binding.feedTabRefreshLyt.isFastClick(400L)) {
            viewModel.triggerMethod = trigger
            binding.feedTabRefreshLyt.autoRefresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SnailLogger.verbose("MomentsTabFragment") { "MomentsTabFragment is hidden: $hidden" }
    }


    /**
     * Feed view model for this tab; it adds cache-aware loading, header injection of cached
     * comment beans, refresh reporting and EventBus handlers to AbsFeedViewModel.
     */
    class ViewModel : AbsFeedViewModel() {

        companion object

        val triggerType = FeedListType.moments()

        /**
         * Computed once per view model instance on first read. In debug builds the when only logs
         * the first reason that holds; the value itself comes from the return below.
         */
        override val autoRefresh: Boolean by lazy {
            if (App.get().isDebug) {
                when {
                    !ActivityUtils.isNetworkAvailable(App.get()) ->
                        DebugLogApi.get().info(
                            "AbsFeedViewModel"
                        ) { "FeedTab autoRefresh = true because there is no network" }

                    !FeedRepo.preloadTabFinished ->
                        DebugLogApi.get().info(
                            "AbsFeedViewModel"
                        ) { "FeedTab autoRefresh = true because of preload failed" }

                    autoRefresher.isStaleForTab() ->
                        DebugLogApi.get().info(
                            "AbsFeedViewModel"
                        ) { "FeedTab autoRefresh = true because of exceed refresh time threshold" }

                    else ->
                        DebugLogApi.get().info("AbsFeedViewModel") {
                            "FeedTab autoRefresh = false"
                        }
                }
            }

            // True when there is no network, when the tab preload has not finished, or when the
            // refresher says the tab is stale. For example, with network, a finished preload and a
            // fresh tab the result is false; the checks short-circuit, so isStaleForTab runs only
            // when the first two pass.
            return@lazy !ActivityUtils.isNetworkAvailable(App.get()) ||
                !FeedRepo.preloadTabFinished ||
                autoRefresher.isStaleForTab()
        }

        /**
         * Declared after autoRefresh, which reads it; this works because autoRefresh is lazy and
         * is first evaluated after construction.
         */
        val autoRefresher = MomentsTabAutoRefresher()

        var fragmentHashCode = ""

        /**
         * Private one-shot flag for fetchRefresh, distinct from the base class's firstRefresh used
         * in loadMoments.
         */
        private var isFirstRefresh = true

        override suspend fun loadMoments(
            isRefresh: Boolean,
            isCache: Boolean,
            withCommentList: Boolean
        ): MomentListResponse {
            // A cache load reads the tab's feed cache; the others go through the preload manager.
            if (isCache) return FeedRepo.loadFeed(refresh = true, useCache = true)
            // The second argument is true only for a refresh after the first one; the third is
            // true only for load-more calls, so a first refresh passes (preloadTabFinished, false,
            // false).
            return FeedDataLoadManager.loadData(
                FeedRepo.preloadTabFinished,
                isRefresh && !firstRefresh,
                !isRefresh
            )
        }

        override fun onDataLoaded(
            resultItems: List<TimelineItem>,
            isRefresh: Boolean,
            isCache: Boolean,
            hasMore: Boolean
        ) {
            // Every loaded page, whether from cache, refresh or load-more, is mirrored into
            // FeedResultCache along with its flags.
            FeedResultCache.update(
                resultItems,
                isRefresh,
                isCache
            )
        }

        override fun onPrepared() {
            super.onPrepared()

            // Registers with the refresher only after the base preparation has run.
            autoRefresher.registerOnViewModelPrepared(this)
        }

        override fun onLatestItemsFetched(
            results: MomentListResponse,
            newItems: List<TimelineItem>
        ) {
            super.onLatestItemsFetched(results, newItems)

            // On success the new items become a Success state. On failure an Error is built whose
            // cause carries the status code and message, with a null message becoming an empty
            // string. The current items are passed so the list keeps what it shows.
            updateListState(
                if (results.isSuccess) {
                    FontItemView.Success(newItems, null, null)
                } else {
                    FontItemView.Error(Exception(results.statusMsg, ApiException(results.statusCode, results.statusMsg ?: "", "", "", "")))
                },
                currentItems()
            )
        }

        /**
         * Builds the head of the list from FeedRepo's cached comment beans whose feed id is not in
         * the page. For example, with cached ids 5, 7 and 9 and a page holding 7, beans 9 and 5
         * are returned in that order. An empty cache, no missing beans or a failed conversion all
         * return an empty list.
         */
        override fun createHeaderItems(
            result: List<TimelineItem>,
            isPullRefresh: Boolean
        ): List<TimelineItem> {
            val commentBeans = FeedRepo.getCachedBeans()

            if (commentBeans.isEmpty()) {
                return emptyList()
            }

            var resultIds = result.filterIsInstance<FeedItem>().map {
                it.itemId
            }

            // On load-more the ids already on screen also count, so beans shown earlier are not
            // inserted again; a pull refresh compares against the new page only.
            if (!isPullRefresh) {
                val oldIds =
                    (currentItems()?.filterIsInstance<FeedItem>() ?: emptyList())
                        .map { it.itemId }
                resultIds = resultIds + oldIds
            }

            // Beans with a null feed or a non-numeric id are dropped, because toLongOrNull yields
            // null for them.
            val commentsWithNewPublished = commentBeans.filterTo(ArrayList()) { commentBean ->
                val feedId = commentBean.feed?.id?.toLongOrNull()
                feedId != null && resultIds.contains(
                    feedId
                ).not()
            }


            // Sorts descending by feed id; sorting is skipped for a single bean.
            if (commentsWithNewPublished.size > 1) {
                commentsWithNewPublished.sortWith(PublishTimeComparator())
            }

            if (commentsWithNewPublished.isNotEmpty()) {
                DebugLogApi.get().debug("AbsFeedViewModel") {
                    "response data has no local new-published data, and insert ${commentsWithNewPublished.size} items, and id list is ${
                        commentsWithNewPublished.joinToString {
                            "${it.feed?.id}"
                        }
                    }"
                }

                // The return inside the inline runCatching leaves createHeaderItems with the
                // converted items; if conversion throws, the exception is swallowed and control
                // falls through to the empty list.
                runCatching {
                    return convertToPowerItems(
                        convertToWrapperItems(
                            commentsWithNewPublished
                        )
                    )
                }
            }

            return emptyList()
        }

        override suspend fun fetchRefresh(): FontItemView<Long> {
            // 在当前页面中刷新，则不是页面的 trigger
            if (triggerMethod.isEmpty()) {
                triggerMethod = "draw"
            }

            DebugLogApi.get().debug("AbsFeedViewModel") {
                "onRefresh: triggerMethod: $triggerMethod"
            }

            // The base class performs the actual refresh; the steps below only react to its
            // resulting state.
            val refreshState = super.fetchRefresh()

            // On Success or End, and only on API 29 or higher, the notification with id 2 is
            // cancelled.
            if ((refreshState is FontItemView.Success || refreshState is FontItemView.End) && Build.VERSION.SDK_INT >= 29) {
                NotificationHelper(App.get()).cancel(
                    2
                )
            }

            // onFirstDataShown runs on the first refresh of this instance only; observeFeedState
            // calls it earlier when cached data is shown and autoRefresh is false.
            if (isFirstRefresh) {
                isFirstRefresh = false
                onFirstDataShown()
            }

            // Reports once after onCreate armed the flag. diffItems is cast with as?, so a value
            // that is not a list reports null.
            if (needReportRefresh) {
                needReportRefresh = false

                reportListRefresh(
                    refreshState.diffItems as? List<TimelineItem>,
                    "refresh"
                )
            }

            // The list state is updated after every refresh, whatever its outcome, and the notice
            // count is refreshed afterwards.
            updateListState(
                refreshState,
                currentItems()
            )
            NoticeApi.get().refresh()

            return refreshState
        }

        /**
         * Load-more fires automatically only when the tab does not auto-refresh.
         */
        override fun loadingFooter(): FooterBuilder {
            return createLoadingFooter(
                FeedFooterCell::class.java,
            ).autoLoadMore(!autoRefresh)
        }

        /**
         * Emits a new start-refresh event stamped with the current time, then starts a manual
         * refresh. The copy is positional, so the argument order must match the state's
         * constructor and only the last field changes.
         */
        fun startRefresh() {
            setStateImpl {
                copy(listState, scrollToPosition, smoothScrollToTop, scrollToPositionWithOffset, changeListBottomPadding,
                    showLikeAnimation, AssemEvent(System.currentTimeMillis()))
            }
            manualRefresh()
        }

        /**
         * A removed post is taken out of the visible list and also evicted from FeedRepo's cache.
         */
        @Subscribe
        fun onRemovePostEvent(removePostEvent: ProfileEvent) {
            SnailLogger.info("MomentsTabFragment.ViewModel") {
                "onRemovePostEvent() called with: event = $removePostEvent"
            }
            removeFeedItem(
                removePostEvent.feedId, true
            )
            FeedRepo.evictCache(
                removePostEvent.feedId
            )
        }

        @Subscribe
        fun onRemoveCommentEvent(removeCommentEvent: CommentEvent) {
            SnailLogger.info("MomentsTabFragment.ViewModel") {
                "onRemoveCommentEvent() called with: event = $removeCommentEvent"
            }
            // Removes the comment by id, with 0L as the second argument.
            removeComment(
                removeCommentEvent.commentId,
                0L
            )
        }

        override suspend fun processResponse(result: MomentListResponse): MomentListResponse {
            // The profile module's feed processor is not in the build: the page is used as it came.
            return result
        }

        /**
         * With BACKGROUND mode EventBus runs this off the main thread when the event is posted
         * from the main thread; otherwise it runs on the posting thread.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onPushPageOpenEvent(item: PushPageOpenEvent) {
            fetchAndAppendLatestData()
        }

        /**
         * FeedItems whose privacy status is SELF_ONLY are left untouched; every other item
         * replaces the list entry at that position.
         */
        fun updateItem(position: Int, feedBeanToBind: TimelineItem) {
            val isBusinessCard = feedBeanToBind is FeedItem
                    && feedBeanToBind.privacyStatus == FeedVisibility.SELF_ONLY.value

            if (isBusinessCard) {
                return
            }

            // (The build's FeedItem keeps the id the server gave it: no newMomentId to move the
            // cache entry to, so only the list entry is replaced.)
            setItemAt(position, feedBeanToBind)
        }

        /**
         * Applies the same SELF_ONLY gate as updateItem before the base update, so these items are
         * neither rebound nor cached.
         */
        override fun updateFeedItem(
            position: Int,
            feedBeanToBind: FeedCellItem,
            feedBeanToCache: Feed
        ) {
            val isBusinessCard = feedBeanToBind is FeedItem
                    && feedBeanToBind.privacyStatus == FeedVisibility.SELF_ONLY.value

            if (isBusinessCard) {
                return
            }

            super.updateFeedItem(position, feedBeanToBind, feedBeanToCache)
        }

        /**
         * Only the remainder modulo 1000 of the hash is shown in hex; for example, 123456 gives
         * 456, shown as 1c8. A negative hash gives a negative remainder, which toHexString prints
         * as an eight-digit two's-complement value.
         */
        override fun toString(): String {
            return "MomentsTab.${javaClass.simpleName}{@0x${
                Integer.toHexString(
                    hashCode() % 1000
                )
            }}"
        }

    }


    /**
     * Orders beans by feed id in descending order, by comparing the second bean's id to the
     * first's. Missing or non-numeric ids count as 0 and sort last. For example, for ids 5 and 9,
     * compare(5, 9) returns 1, so the bean with id 9 comes first.
     */
    private class PublishTimeComparator : Comparator<CommentListBean> {

        override fun compare(item1: CommentListBean, item2: CommentListBean): Int {
            val commentPublishTime =
                item2.feed?.id?.toLongOrNull() ?: 0L
            val contentPublishTimestamp = item1.feed?.id?.toLongOrNull() ?: 0L

            return commentPublishTime.compareTo(contentPublishTimestamp)
        }
    }

    /**
     * List content for the tab: it binds the views, observes empty and status events, and handles
     * taps on the avatar and top bar.
     */
    class MomentsTabContent :
        MomentsTabContentBase<FeedMomentsTabFragmentBinding, ViewModel>(),
        PositionListener {

        /**
         * Bound and started in onViewCreated, and then receives every item-count change from
         * onCountChanged.
         */
        private val stateHelper = StateHelper()

        fun bindHelper(owner: MomentsTabContent) {
            stateHelper.bind(owner)
        }

        override fun onCountChanged(oldSize: Int, newSize: Int) {
            stateHelper.onCountChanged(oldSize, newSize)
        }

        fun initStateHelper() {
            stateHelper.start()
        }

        override val bindingGetter: (View) -> FeedMomentsTabFragmentBinding = FeedMomentsTabFragmentBinding::bind

        override fun powerList(): PowerList {
            return listView
        }

        /**
         * Binding and starting the state helper, wiring the clicks and registering the refresher
         * all happen before observeFeedState, so cached data is loaded once the content is fully
         * set up.
         */
        override fun onViewCreated(view: View) {
            super.onViewCreated(view)

            bindHelper(this)
            initStateHelper()
            bindSelfProfileEntrance()
            bindTopBarClick()
            viewModel.autoRefresher.registerOnAssemCreate(this)
            observeFeedState()
            // getContentIfNotHandled makes each refresh event act once. It re-enables the pull
            // refresh that onStatusChanged disabled, then asks the host fragment to refresh with
            // the trigger "draw".
            selectSubscribe(feedEmptyVM, { state: FeedEmptyState -> state.refreshEvent }) { event ->
                if (event?.getContentIfNotHandled() == null) return@selectSubscribe
                binding.feedTabRefreshLyt.setEnableRefresh(true)
                (findFragment(this) as? MomentsTabFragment)?.refreshWithTrigger("draw")
            }
        }

        /**
         * If either preload has finished, the cached feed is loaded once and the empty view
         * follows whether it came back null or empty. Otherwise an empty list shows the empty view
         * and the notice count is refreshed.
         */
        private fun observeFeedState() {
            val shouldDisplayCachedFeeds =
                FeedRepo.preloadFeedFinished || FeedRepo.preloadTabFinished

            if (shouldDisplayCachedFeeds) {
                viewModel.loadCacheIfFirst { feeds ->
                    if (!viewModel.autoRefresh) {
                        viewModel.onFirstDataShown()
                    }

                    viewModel.setEmptyVisible(
                        feeds.isNullOrEmpty()
                    )

                    viewModel.reportListRefresh(feeds, "enter")
                    NoticeApi.get().refresh()
                }
            } else {
                if (viewModel.isListEmpty()) {
                    if (!ActivityUtils.isNetworkAvailable(App.get())) {
                        viewModel.startRefresh()
                    }

                    viewModel.setEmptyVisible(
                        true
                    )

                    NoticeApi.get().refresh()
                }
            }
        }

        /**
         * Publishes whether the new status is EMPTY to the shared empty view model, keeping its
         * pending refresh event, and turns pull-to-refresh off until a refresh event arrives.
         */
        override fun onStatusChanged(status: FeedStatusKind) {
            super.onStatusChanged(status)
            feedEmptyVM.applyReducer {
                it.copy(it.refreshEvent, AssemEvent(status == FeedStatusKindAlt.EMPTY))
            }
            binding.feedTabRefreshLyt.setEnableRefresh(
                false
            )
        }

        // region Self profile entrance

        private fun bindSelfProfileEntrance() {
            // A null uid is bound as an empty string; the debug overlay is attached to the same
            // avatar view.
            with(binding.feedTabAvatar) {
                val curUser = AccountApi.ACCOUNT_API.getApi().curUser
                val curUid = (curUser.uid ?: "")

                bindUser(curUid, curUser, this@MomentsTabContent)
                DebugApi.INSTANCE.instance.attachOverlay(this)
                setOnClickListener {
                    onSelfProfileClick(this, this@MomentsTabContent, it)
                }
            }
        }

        private fun onSelfProfileClick(
            thisWith: SnailAvatarView,
            thisOwner: MomentsTabContent,
            view: View,
        ) {
            // Taps within 300 ms of the previous one are ignored.
            if (view.isFastClick(300L)) {
                return
            }

            SnailLogger.debug("abctag") {
                "bindSelfProfileEntrance: uid = ${AccountApi.ACCOUNT_API.getApi().curUserId}"
            }
            val currentNavController = Navigation.findNavController(
                thisWith
            )

            // A missing or non-numeric current user id navigates with uid 0.
            val uid = AccountApi.ACCOUNT_API.getApi().curUserId?.toLongOrNull() ?: 0L

            currentNavController.navigate(
                MainFragmentDirections.actionToProfile(
                    uid = uid,
                    param =
                    ProfileMobParam(
                        enterFrom = thisOwner.viewModel.enterFromName(),
                        enterMethod = "click_head",
                        position = "top",
                        contentType = "photo"
                    )
                )
            )
        }
        // endregion


        // region TopBar
        private fun bindTopBarClick() {
            binding.feedTabTopBar.setOnClickListener {
                onTopBarClick(
                    this,
                    it
                )
            }
        }

        /**
         * An empty list or a double tap always refreshes. Otherwise, if the list can still scroll
         * up, it smooth-scrolls to the top; a list already at the top refreshes.
         */
        private fun onTopBarClick(thisOwner: MomentsTabContent, view: View) {
            val dataList = thisOwner.listView.state.toList()
            if (dataList.isEmpty() || view.isDoubleClick()) {
                (findFragment(thisOwner) as? MomentsTabFragment)?.refreshWithTrigger(
                    "click_top_bar"
                )
                return
            }

            // A negative direction asks whether the list can scroll toward its top.
            if (thisOwner.listView.canScrollVertically(-6)) {
                thisOwner.viewModel.setStateImpl {
                    // Positional copy that replaces only the third field, the smooth-scroll-to-top
                    // event, with true.
                    copy(listState, scrollToPosition, AssemEvent(true), scrollToPositionWithOffset, changeListBottomPadding, showLikeAnimation, startRefreshEvent)
                }
            } else {
                (findFragment(thisOwner) as? MomentsTabFragment)?.refreshWithTrigger(
                    "click_top_bar"
                )
            }
        }
        // endregion


        override val viewModel: ViewModel by assemViewModels(
            ViewModel::class, app.subscribe.VMScope.AssemVmPermissionScope,
            { "assem_" + ViewModel::class.java.name }, { it }, null,
        )

        override fun getDiggLayout(): DiggLayout = binding.diggLayout

        /**
         * Resolved with VMScope.ActivityScope, so this content shares it with other holders in
         * that scope, such as FriendsFeedFragment.
         */
        private val feedEmptyVM: FeedEmptyVM by assemViewModels(app.subscribe.VMScope.ActivityScope)

        /**
         * The lazy view getters resolve from the binding on first access, so they must not be read
         * before the view is bound.
         */
        override val statusContainer: FrameLayout by lazy {
            binding.feedTabStatusContainer
        }

        override val refreshLayout: FeedRefreshLayout by lazy {
            binding.feedTabRefreshLyt
        }

        override val listView: PowerList2 by lazy {
            binding.feedTabList
        }

        override val statusViewState: TuxStatusView.StatusConfig by lazy {
            TuxStatusView.StatusConfig()
        }

    }

}
