/*
 * Base view model for a feed list of moment rows, each followed by its comment rows and,
 * optionally, a show-all-comments row, built on a paged list view model with a Long cursor.
 * Loading runs through loadData: the subclass's loadMoments supplies a response (refreshes first
 * pass through processResponse), which is converted into list rows, has its images preloaded and
 * is returned to fetchRefresh and fetchLoadMore. loadCacheIfFirst adds a cached first page and
 * fetchAndAppendLatestData inserts the latest items, both outside the paging flow. applyState
 * links each row to its neighbours before a new list state is stored. Most other members forward
 * to eight helper objects bound to this instance at construction, and the report helper holds the
 * detach policy they share; an account listener and an event-bus registration, added in onPrepared
 * and removed in onCleared, route like, comment, refresh and visibility events to those helpers.
 */
package com.bytedance.snail.feed.impl.ui.base

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.meta.ActivityStack2
import app.base.TimelineItem as CacheItem
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.assem.copy
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.ss.android.ugc.aweme.profile.model.User
import detach.DetachController
import app.albedor.PageStateStrategy as DetachPolicy
import androidx.recyclerview.widget.RecyclerView
import assem.vm.EventWrapper
import interact.CommentInputViewTriggerData
import scroll.ScrollInfo
import app.feed.model.Comment as CommentBean
import feedbean.CommentListBean as FeedBean
import feedhelper.CacheHelper
import feedhelper.CommentHelper
import feedhelper.DetailHelper
import feedhelper.ExposureHelper
import feedhelper.ItemActionHelper
import feedhelper.ListRepository
import feedhelper.RefreshHelper
import feedhelper.ReportHelper
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem as CommentMoreItem
import app.feed2.FeedItem
import app.feed2.FeedWrapperItem
import feedlist.FeedListHandler
import feedlist.FeedListOperator
import feedbean.MomentListResponse as FeedListResponse
import feedbean.CommentListBean as FeedWrapperBean
import interaction.CommentAnchor
import interact.CommentEvent
import interact.LikeEvent
import app.storage3.EventBusHelper
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.base.TimelineItem as BaseItem
import assem.list.AssemListState as ListState
import app.storage3.SnailLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.oblevio.FetchType as LoadType
import paging.FontItemView as PageResult
import app.feed2.FeedItem as PostCardItem
import profile.UserClickHandler
import refresh.CommentListRefreshEvent
import refresh.LikeUserListRefreshEvent
import report.ExposureRecord
import assem.list.LoadingState
import app.webview3.Loading
import app.webview3.Success
import com.bytedance.jedi.arch.Tuple1 as ValueTuple
import app.subscribe.Subscription
import app.subscribe.SubscribeConfig as SubscriptionConfig
import android.os.Handler
import android.os.Looper
import ui.toast.ToastBuilder2
import visibility.PostVisibilityUpdateEvent

abstract class AbsFeedViewModel :
    AssemListViewModel2<AbsFeedFragment.State, BaseItem, Long>(AbsFeedFragment.State()),
    UserClickHandler,
    FeedListOperator,
    FeedListHandler {

    /**
     * Each helper is created here, above the init block, so the bind calls there find it already
     * constructed; Kotlin runs property initializers and init blocks in declaration order.
     */
    private val listRepository = ListRepository()
    private val refreshHelper = RefreshHelper()
    private val commentHelper = CommentHelper()
    private val itemActionHelper = ItemActionHelper()
    private val detailHelper = DetailHelper()
    private val cacheHelper = CacheHelper()
    private val reportHelper = ReportHelper()
    private val exposureHelper = ExposureHelper()

    open val enablePreload: Boolean = true
    /**
     * Starts true; loadCacheIfFirst clears it before loading, so a second call does nothing unless
     * updateFirstRefresh sets it back with a null bundle.
     */
    var firstRefresh = true
        private set

    companion object {
        private const val TAG = "AbsFeedViewModel"
    }

    /**
     * Kept as a field so that onCleared removes the same listener instance that onPrepared added;
     * each account update reaches onUserChanged.
     */
    private val userChangeListener = AccountApi.UserUpdateListener { _, user ->
        onUserChanged(user)
    }

    /**
     * Every helper is attached through an open bind method, so a subclass that overrides one of
     * them changes how that helper is attached.
     */
    init {
        bindListRepository(this)
        bindRefreshHelper(this)
        bindCommentHelper(this)
        bindItemActionHelper(this)
        bindDetailHelper(this)
        bindReportHelper(this)
        bindCacheHelper(this)
        bindExposureHelper(this)
    }

    /**
     * Log lines that print the view model show the concrete subclass name and the current user id
     * from the exposure helper.
     */
    override fun toString(): String {
        return "${this::class.simpleName}(uid=${currentUid()})"
    }

    override fun onPrepared() {
        super.onPrepared()
        AccountApi.ACCOUNT_API.getApi().addUserUpdateListener(userChangeListener)
        // The list hears the like, comment and post events its @Subscribe handlers take.
        EventBusHelper.INSTANCE.register(this)
    }

    /**
     * Undoes both registrations made in onPrepared, so the account service and the event bus stop
     * delivering to this view model once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        AccountApi.ACCOUNT_API.getApi().removeUserUpdateListener(userChangeListener)
        EventBusHelper.INSTANCE.unregister(this)
    }

    /**
     * Runs [block] while view detaching is allowed; the default policy comes back after 300 ms.
     */
    fun runWithDetachAllowed(block: () -> Unit) {
        // The policy is switched before block runs, so any list change the block makes happens
        // while views may detach.
        setDetachPolicy(DetachPolicy.ALLOW_VIEW_DETACH)
        block()
        // The reset is posted to the main looper after 300 ms, whatever thread this runs on. It
        // always sets ALLOW_ALL, not the policy that was in force before the call.
        Handler(Looper.getMainLooper()).postDelayed({
            setDetachPolicy(DetachPolicy.ALLOW_ALL)
            DetachController.dispatchUpdate()
        }, 300L)
    }

    /** The list's detach policy under its other name (FeedScrollDelegate resets it with ONLY_RESET). */
    var loadState: DetachPolicy
        get() = getDetachPolicy()
        set(value) = setDetachPolicy(value)

    /** How the user came into the page ("click_tab", push, ...), reported with its events. */
    var enterMethod: String = ""

    /** The page of the list the user is on (for the position reports). */
    var pageIndex: Int = 0

    // The cells' names for the row actions (FeedCell, CommentCell, CommentShowAllButtonCell).
    fun onMomentClick(view: View, item: FeedItem) = handleFeedClick(view, item.itemId)

    /**
     * A tap on a moment's label takes the same feed-click path as a tap on the card, with the feed
     * id passed directly.
     */
    fun onLabelClick(view: View, feedId: Long) = handleFeedClick(view, feedId)

    /**
     * Reply and comment taps on a moment card both open that card's comment entry.
     */
    fun onReplyClick(view: View, item: FeedItem) = onCommentEntryClick(view, item)

    fun onCommentClick(view: View, item: FeedItem) = onCommentEntryClick(view, item)

    /** A tap on a comment's author (or replied-to user): their profile, from the comment. */
    fun onUserClick(view: View, uid: Long, enterFrom: String, comment: CommentItem) =
        onUserClick(view, uid, enterFrom, comment, enterFrom)

    /** Per-page exposure state handed back by the exposure tracker with each callback. */
    val detailStates: MutableMap<String, Any?> = HashMap()

    /** The exposure scope the cells configure their tracking with: this list's view model. */
    val exposureScope: Any get() = this

    /** A tap on a liked moment's like button: the unlike is reported with the likes it leaves. */
    fun onActionClick(item: FeedItem, likeCount: Int) = reportActionClick(item, "cancel_like", likeCount)

    /** The like button: the like flips through the server; the lists hear each answer (the optimistic one first). */
    fun onActionDone(item: FeedItem) {
        // The action is reported first. The relation request then runs in scope() with
        // !item.liked, read at tap time, so it asks for the opposite of the like state the card
        // shows; each value the returned flow emits is posted to the default EventBus.
        reportFeedAction(item, "action_done")
        scope().launch {
            com.bytedance.snail.interact.api.InteractApi.get().fetchRelationChanges(item.itemId, !item.liked)
                .collect { org.greenrobot.eventbus.EventBus.getDefault().post(it) }
        }
    }

    /** A failed load's retry button: the list loads again. */
    fun onRetryStart() = manualRefresh()

    /**
     * A row coming on screen is reported as a feed show; the dismissal callback below reports how
     * long the row stayed on screen, in milliseconds.
     */
    fun onItemExposed(item: FeedItem) = reportFeedShow(item)

    fun onItemDismissed(item: FeedItem, timeInMillis: Long) = reportFeedDuration(item, timeInMillis)

    /**
     * Both coordinates go to the refresh helper as its touch point.
     */
    fun setScrollOffset(x: Float, y: Float) = updateTouchPoint(x, y)

    /**
     * The action type gets a self_ prefix here and an other_ prefix in reportOtherEvent, so an
     * action like becomes self_like or other_like.
     */
    fun reportSelfEvent(item: FeedItem, action: String) = reportFeedAction(item, "self_$action")

    fun reportOtherEvent(item: FeedItem, action: String) = reportFeedAction(item, "other_$action")

    /**
     * The method and the remaining like count are joined with a colon, so an unlike that leaves 3
     * likes is reported as cancel_like:3.
     */
    fun reportActionClick(item: FeedItem, method: String, likeCount: Int) = reportFeedAction(item, "$method:$likeCount")

    fun reportReply(item: FeedItem) = reportFeedComment(item)

    fun reportMore(item: FeedItem) = reportFeedMenuAction(item, "more")

    /**
     * Only the view and the item reach the item action helper; the position and uid arguments stop
     * here.
     */
    fun onShareClick(view: View, item: FeedItem, position: String, uid: Long) = onShareClick(view, item)

    /** A comment's long press: its action sheet (reply, copy, report, delete) is shown and logged. */
    fun handleCommentAction(view: View, item: CommentItem, enterFrom: String, authorUid: Long) {
        // The comment helper opens the sheet first, and reportCommentClick then logs it with the
        // action type action_sheet_show.
        onCommentLongClick(view, item)
        logActionSheetShow(item)
    }

    fun replyToComment(view: View, item: CommentItem, method: String) {
        // The reply is reported before the comment helper opens it, and the same method string
        // goes to both.
        reportCommentReply(item, method)
        onCommentClick(view, item, method)
    }

    /** Puts the comment's text on the clipboard. */
    fun copyComment(view: View, item: CommentItem) {
        // If the context gives no ClipboardManager, the as? cast yields null and nothing is
        // copied; otherwise the comment text is copied as plain text labelled comment.
        val clipboard = view.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("comment", item.commentContent))
    }

    fun reportComment(item: CommentItem) = reportCommentClick(item, "report")

    fun logActionSheetShow(item: CommentItem) = reportCommentClick(item, "action_sheet_show")

    /**
     * The dismiss method is appended to the event name, so a dismissal with method cancel is
     * reported as action_sheet_dismiss_cancel.
     */
    fun logActionSheetDismiss(item: CommentItem, method: String) = reportCommentClick(item, "action_sheet_dismiss_$method")

    fun showAllComments(item: CommentMoreItem) = expandComments(item)

    fun logShowAllButtonEvent(item: CommentMoreItem, event: String) = reportMoreCommentsAction(item, event)

    /**
     * The comment input opened (or closed) for the row at position: while open, the list gets a
     * bottom padding of its own height and the row scrolls to the top, so it stays above the
     * input; on close the padding animates back (-1).
     */
    fun handleCommentVisibility(list: RecyclerView, position: Int, triggerData: CommentInputViewTriggerData?, isVisible: Boolean) {
        // copy takes the state's fields by position: the fourth slot is the scroll-with-offset
        // event and the fifth carries the padding. Every other slot passes its current value
        // through, so only those two change.
        if (isVisible) {
            setState {
                // ScrollInfo(position, 0, ...) asks for the row at position with offset 0.
                // list.height is read here, so the padding equals the list's height at the moment
                // the input opens.
                copy(listState, scrollToPosition, smoothScrollToTop, EventWrapper(ScrollInfo(position, 0, true, false, null, null)),
                    EventWrapper(list.height), showLikeAnimation, startRefreshEvent)
            }
        } else {
            // Closing keeps the current scroll event and only replaces the padding with -1.
            setState { copy(listState, scrollToPosition, smoothScrollToTop, scrollToPositionWithOffset, EventWrapper(-1), showLikeAnimation, startRefreshEvent) }
        }
    }

    fun updateFirstRefresh(bundle: Bundle?) {
        // A non-null bundle, as on a restored page, turns the cached first load off; a null bundle
        // turns it back on.
        firstRefresh = bundle == null
    }

    /**
     * Returns false on every path. The loaded rows come back through onLoadFinish, which is called
     * from the IO coroutine, with null when the cache gave nothing.
     */
    fun loadCacheIfFirst(onLoadFinish: (List<BaseItem>?) -> Unit): Boolean {
        SnailLogger.instance.debug(TAG, false) { "loadCacheIfFirst() called with isFirstRefresh = $firstRefresh" }
        if (firstRefresh) {
            // The flag is cleared before the coroutine starts, so a second call made while the
            // cache is still loading does not start another load.
            firstRefresh = false
            CoroutineScope(Dispatchers.IO).launch {
                // isCache = true asks loadMoments for the cached page; the second value of the
                // pair is the response's silent-load flag.
                val (powerResultData, isSilentLoadData) = loadData(isRefresh = true, isCache = true)
                val powerList = powerResultData.diffItems as? List<BaseItem>
                DebugLogApi.get().logInfo(TAG) {
                    "loadCacheIfFirst(): isFirstRefresh=true, resultIsEmpty=${powerList.isNullOrEmpty()}, autoRefresh=${isAutoRefresh()}, silentLoad=$isSilentLoadData"
                }
                // An empty cache has three outcomes. Without auto refresh or silent load, a manual
                // refresh starts. With silent load, the list shows Loading and the latest items
                // are fetched and appended. With auto refresh and no silent load, nothing is
                // started here.
                if (powerList.isNullOrEmpty()) {
                    // change_tab is set as the refresh type before either load starts.
                    setRefreshType("change_tab")
                    if (!isAutoRefresh() && !isSilentLoadData) {
                        manualRefresh()
                    } else if (isSilentLoadData) {
                        setState { withListState(listState.copy(refreshState = Loading())) }
                        fetchAndAppendLatestData()
                    }
                    onLoadFinish(null)
                } else {
                    // A cache hit counts as a draw refresh, unless the page refreshes by itself;
                    // then the refresh type is left as it was.
                    if (!isAutoRefresh()) setRefreshType("draw")
                    // The cached result is applied through the base class as a Refresh load, and
                    // the same rows are then handed to onLoadFinish.
                    fetchAndApply(LoadType.Refresh, powerResultData)
                    onLoadFinish(powerList)
                }
            }
        }
        return false
    }

    /**
     * fetchAndAppendLatestData sets the load-latest success state through this wrapper.
     */
    fun setStateImpl(reducer: AbsFeedFragment.State.() -> AbsFeedFragment.State) {
        setState(reducer)
    }

    /**
     * requireNotNull throws IllegalArgumentException when owner is null. The owner is moved to the
     * front for selectSubscribe, and the other arguments pass through in their order.
     */
    fun <A> selectSubscribeImpl(
        prop1: KProperty1<AbsFeedFragment.State, A>,
        config: SubscriptionConfig<ValueTuple<A>>,
        owner: LifecycleOwner?,
        onError: ((Throwable) -> Unit)? = null,
        subscriber: (A) -> Unit,
    ): Subscription = selectSubscribe(requireNotNull(owner), prop1, config, subscriber)

    /** Whether the page refreshes by itself on entry (the moments tab decides it once). */
    open val autoRefresh: Boolean = false

    /** What started the running refresh ("draw", "click_top_bar", ...), reported with it. */
    var triggerMethod: String = ""

    /** Set on each page creation; the next refresh reports the feeds it shows, once. */
    var needReportRefresh: Boolean = false

    /** Whether the page shows its empty view (no feeds to show). */
    val emptyVisible = androidx.lifecycle.MutableLiveData(false)

    /** Set when the tab is entered by switching to it (the next refresh counts as automatic); null: [autoRefresh] decides. */
    private var autoRefreshOverride: Boolean? = null

    fun setAutoRefresh(value: Boolean) {
        // Once set, this override wins over autoRefresh in isAutoRefresh until it is set again; no
        // member of this class resets it to null.
        autoRefreshOverride = value
    }

    /**
     * A subclass sets the default through autoRefresh, and setAutoRefresh decides per entry;
     * loadCacheIfFirst reads this to choose its refresh path.
     */
    open fun isAutoRefresh(): Boolean = autoRefreshOverride ?: autoRefresh

    /** How the moments tab was landed on: "land_old" (the list as it was) or "land_new" (refreshed). */
    var pageTab: String = ""

    /** Whether the list was empty when the tab was entered. */
    var empty: Boolean = false

    /**
     * postValue can be called from any thread. The value reaches observers later on the main
     * thread, and when several posts come quickly, only the last is delivered.
     */
    fun setEmptyVisible(visible: Boolean) = emptyVisible.postValue(visible)

    /**
     * True both when there is no list yet (null) and when the list holds no rows.
     */
    fun isListEmpty(): Boolean = currentItems().isNullOrEmpty()

    fun enterFromName(): String = getEnterFrom().name

    /**
     * Read after every successful loadData, whether cache, refresh or load-more.
     * fetchAndAppendLatestData calls loadMoments directly, so its rows never reach this listener.
     */
    private var onListLoaded: ((List<BaseItem>?) -> Unit)? = null

    /** Told on the main thread with each loaded page's rows (a user's moments page finds its target in them). */
    fun setOnListLoadedListener(listener: ((List<BaseItem>?) -> Unit)?) {
        // Passing null removes the listener.
        onListLoaded = listener
    }

    /** Whether the page follows its list state (a detail page does, to scroll to its target). */
    open fun shouldObserveList(): Boolean = true

    /** The detail page scrolled to its target row: exposures may be reported from now on. */
    fun onScrollTargetReady() {
        // Goes through the loadState setter, so the value ends up as the report helper's detach
        // policy.
        loadState = DetachPolicy.ALLOW_ALL
    }

    /** The user's own moments are on screen (profile tab): counts as the first data shown. */
    fun onSelfMomentsShown() = onFirstDataShown()

    /** The first feeds are on screen: the list counts as visible for the reports from now on. */
    open fun onFirstDataShown() {
        // Subclasses can extend this; onSelfMomentsShown ends up in the same call.
        reportListVisible(true)
    }

    /**
     * A load outside the page source finished (the latest items): a failure with nothing listed
     * turns the list's refresh state into that failure, so the page shows its error status.
     */
    open fun updateListState(result: PageResult<Long>, items: List<BaseItem>?) {
        // Only an Error with nothing listed changes state; a success, or an error while rows are
        // still listed, leaves the refresh state alone.
        if (result is PageResult.Error && items.isNullOrEmpty()) {
            setState { withListState(listState.copy(refreshState = app.webview3.Fail(result.error))) }
        }
    }

    /**
     * 加载更多
     */
    override suspend fun fetchLoadMore(cursor: Long): PageResult<Long> {
        // The cursor appears only in the log line; the next page is left to loadMoments, called
        // with isRefresh = false.
        DebugLogApi.get().logVerbose(TAG) { "onLoadMore: $cursor" }
        // The silent-load flag in the second slot of the pair is dropped for paging loads.
        return loadData(isRefresh = false, isCache = false).first
    }

    /**
     * 下拉刷新
     */
    override suspend fun fetchRefresh(): PageResult<Long> {
        // Unlike a load-more, a pull refresh goes through processResponse and gets header rows;
        // its silent-load flag is dropped here too.
        val refreshResult = loadData(isRefresh = true, isCache = false)
        return refreshResult.first
    }

    /**
     * Links rows into groups before the list is published. Each feed gets its running index among
     * feed rows, and each feed is its own previous row. Comment and show-all rows point back to
     * the row before them. The row before each feed, and the last row, point next to themselves.
     * Example: [A, c1, c2, m, B] gives A index 0, c1.prev A, c2.prev c1, m.prev c2, m.next m, A
     * comment count 2, B index 1, B.next B, B count 0.
     */
    override fun applyState(newListState: ListState<BaseItem>) {
        val list = newListState.listItems
        if (list != null) {
            var previousItem: BaseItem? = null
            var previousFeedItem: FeedItem? = null
            var powerPosition = 0
            var commentPosition = 0
            for (power in list) {
                when (power) {
                    is FeedItem -> {
                        power.positionInfo.updateIndex(powerPosition++)
                        // A feed row starts a new group, so its previous link points to itself.
                        power.setPrevious(power)

                        // The row just before a feed closes the earlier group, so its next link
                        // points to itself rather than across to the new feed.
                        previousItem?.setNext(previousItem)
                        // The finished group's comment rows are counted into the previous feed's
                        // position info before the counter resets; show-all rows are not counted.
                        previousFeedItem?.positionInfo?.updateCommentCount(commentPosition)
                        previousFeedItem = power
                        commentPosition = 0
                    }

                    is CommentItem -> {
                        commentPosition++
                        power.setPrevious(previousItem ?: power)
                        previousItem?.setNext(power)
                    }

                    is CommentMoreItem -> {
                        power.setPrevious(previousItem ?: power)
                        previousItem?.setNext(power)
                    }
                }
                // Every row becomes the previous row for the next one, including types not matched
                // above such as headers. A header just before the first feed therefore gets its
                // next link set to itself.
                previousItem = power
            }
            // The last row closes the final group the same way. The last feed's comment count is
            // written here, because no later feed writes it.
            if (previousItem != null) {
                previousItem.setNext(previousItem)
                previousFeedItem?.positionInfo?.updateCommentCount(commentPosition)
            }
        }
        // The links are set before the state is stored, so the list that observers receive already
        // carries them.
        setState { withListState(newListState) }
        // After each list change, every reader of sharedNowFlow gets the same current time,
        // delivered later on the main thread.
        FeedItem.sharedNowFlow().postValue(System.currentTimeMillis())
    }

    /**
     * 拉取并追加最新的 Item 信息
     */
    fun fetchAndAppendLatestData(isShowTips: Boolean = false) {
        DebugLogApi.get().logDebug(TAG) { "fetchAndAppendLatestData() -> enter" }
        CoroutineScope(Dispatchers.IO).launch {
            // withCommentList = true asks for comments along with the feeds. With isRefresh =
            // false, this path skips processResponse and header rows from loadData.
            val result = loadMoments(isRefresh = false, isCache = false, withCommentList = true)
            val fullCardItemList = currentItems()
            // Ids of the feeds already listed are gathered so that response entries already shown
            // are dropped; a bean with no feed id is compared as id 0.
            val feedList = fullCardItemList?.filterIsInstance<FeedItem>() ?: listOf()
            val newItems = result.items
                ?.filter { newItem ->
                    feedList.find { it.itemId == (newItem.feed?.id?.toLong() ?: 0L) } == null
                } ?: listOf()

            DebugLogApi.get().logVerbose(TAG) { "fetchAndAppendLatestData() -> newItems.size = ${newItems.size}" }
            // A conversion failure is logged and gives an empty card list.
            val cardItemList = runCatching {
                convertToPowerItems(convertToWrapperItems(newItems))
            }.onFailure { t ->
                SnailLogger.instance.errorWithCause(TAG, t) { "convertFeedWrapperBeanToItem error: ${t.message}" }
            }.getOrNull() ?: emptyList()

            // 处理请求结果

            val items = ArrayList<BaseItem>()
            // Header rows are built with isFirstRefresh = false and placed first. The subclass
            // sees the whole batch through onLatestItemsFetched before anything is inserted.
            items.addAll(createHeaderItems(cardItemList, false))
            items.addAll(cardItemList)
            onLatestItemsFetched(result, items)

            // 计算第一个刷新出来的feed
            val firstSuccessFeed = feedList.find {
                setOf(0, 1).contains(it.publishStatus)
            }
            // New rows go one row above the first listed feed whose publishStatus is 0 or 1. A
            // feed at index 3 gives 2; an index below 1, or no such feed, gives 0.
            val firstSuccessFeedIndex =
                if (firstSuccessFeed != null) maxOf(indexOfItem(firstSuccessFeed) - 1, 0) else 0
            // A pending refresh report is cleared and sent with a copy of the list as it will look
            // after the insert. The copy is built before the real insert, and the report is sent
            // even when there is nothing new.
            if (isPendingRefresh()) {
                setPendingRefresh(false)
                val currentList = currentItems()?.toMutableList() ?: ArrayList()
                if (items.isNotEmpty()) {
                    currentList.addAll(firstSuccessFeedIndex, items)
                }
                reportListRefresh(currentList, "refresh")
            }

            // With no new rows, nothing is inserted and the isShowTips success state is not set
            // either.
            if (items.isEmpty()) return@launch

            DebugLogApi.get().logVerbose(TAG) {
                "fetchAndAppendLatestData() -> firstSuccessFeedItemIndex: $firstSuccessFeedIndex"
            }
            // The insert runs while views may detach. This call is made from the IO coroutine, and
            // runWithDetachAllowed posts its policy reset to the main looper from there.
            runWithDetachAllowed {
                addAllAt(firstSuccessFeedIndex, items)
                if (isShowTips) setStateImpl { withListState(listState.copy(loadLatestState = Success(LoadingState(null, null)))) }
            }
        }
    }

    /**
     * Returns no header rows by default. Rows a subclass returns go before a refreshed page in
     * loadData and before the new items in fetchAndAppendLatestData.
     */
    open fun createHeaderItems(powerItems: List<BaseItem>, isFirstRefresh: Boolean): List<BaseItem> {
        return emptyList()
    }

    /**
     * Returns the page result together with the response's silent-load flag; the flag is false on
     * every failure.
     */
    private suspend fun loadData(isRefresh: Boolean, isCache: Boolean): Pair<PageResult<Long>, Boolean> {
        val rawResponse = loadMoments(isRefresh, isCache)
        // Refresh responses, cached or not, go through processResponse; load-more responses are
        // used as they arrive.
        val response = if (isRefresh) processResponse(rawResponse) else rawResponse
        if (response.isSuccess) {
            val feedWrapperBeans = response.items
            val resultItems = ArrayList<BaseItem>()
            // A null item list or a failed conversion both give zero rows, yet the load still
            // counts as a success.
            val items = if (feedWrapperBeans != null) {
                runCatching {
                    convertToPowerItems(convertToWrapperItems(feedWrapperBeans))
                }.onFailure { t ->
                    SnailLogger.instance.errorWithCause(TAG, t) { "convertFeedWrapperBeanToItem error: ${t.message}" }
                }.getOrNull() ?: emptyList()
            } else {
                emptyList()
            }
            for (item in items) {
                if (item is FeedItem) {
                    // Rows are marked as loaded from cache only for the cached first page, where
                    // isRefresh and isCache are both true.
                    item.setLoadedFromCache(isRefresh && isCache)
                    // Feed image and avatar URLs, and for comment rows the URL of component6(), go
                    // through preloadImage, which a subclass may override.
                    item.image?.url?.let { preloadImage(it) }
                    item.avatar?.url?.let { preloadImage(it) }
                    continue
                }
                if (item is CommentItem) {
                    item.component6()?.url?.let { preloadImage(it) }
                }
            }
            if (isRefresh) {
                // Only refreshes get header rows, so a load-more page never carries them.
                resultItems.addAll(createHeaderItems(items, true))
            }
            resultItems.addAll(items)
            DebugLogApi.get().logVerbose(TAG) {
                "loaded data success: item.size = ${resultItems.size}, refresh = $isRefresh, useCache = $isCache"
            }
            // onDataLoaded runs on the thread that ran this load, while the onListLoaded listener
            // is posted to the main looper with the same list.
            onDataLoaded(resultItems, isRefresh, isCache, response.hasMore)
            onListLoaded?.let { listener -> Handler(Looper.getMainLooper()).post { listener(resultItems) } }
            // When the response has more pages, the result carries its nextCursor; otherwise
            // listOnly returns the rows with no cursor. The first argument of success is 0 on
            // every call.
            return Pair(
                if (response.hasMore) PageResult.success(0L, response.nextCursor, resultItems)
                else PageResult.listOnly(resultItems),
                response.isSilentLoad
            )
        }
        // The network check reads the raw response, not the processed one, and this failure shows
        // no toast.
        if (rawResponse.isNoNetwork) {
            DebugLogApi.get().logVerbose(TAG) { "loaded data failed: report net is not available" }
            return Pair(PageResult.failure(Exception("No Net")), false)
        }
        // Any other failure shows a three-second toast with the status message on the top
        // activity, when that activity is a FragmentActivity; otherwise only the failed result is
        // returned.
        val activity = ActivityStack2.getTopActivity()
        if (activity != null) {
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity != null) {
                ToastBuilder2(fragmentActivity).setMessage(response.statusMsg ?: "load failed").setDuration(3000L).show()
            }
        }
        return Pair(PageResult.failure(Exception(response.statusMsg ?: "Cannot get more data!")), false)
    }

    /**
     * Each bus subscriber runs on the main thread and passes its event to an open handler, so a
     * subclass can change the reaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        handleLikeEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        handleCommentEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeUserListRefreshEvent(event: LikeUserListRefreshEvent) {
        refreshLikeUsers(event.feedId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentListRefreshEvent(event: CommentListRefreshEvent) {
        refreshComments(event.feedId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostVisibilityUpdateEvent(event: PostVisibilityUpdateEvent) {
        // A visibility change for a post not in this list returns here, so neither the row nor the
        // cached bean is updated.
        val item = findFeedItem(event.postId.toLong()) ?: return
        item.privacyStatus = event.visibility
        // The row is changed in memory first; then the cached bean is updated with the same value,
        // looked up by the feed id as a string.
        updateCachedFeed(item.itemId.toString()) {
            it.feed?.status?.privateStatus = event.visibility
        }
    }

    open fun getReportedRecords(): Set<ExposureRecord> {
        return reportHelper.getReportedRecords()
    }

    open fun cacheComment(commentItem: CommentItem) {
        cacheHelper.cacheComment(commentItem)
    }

    /**
     * Called by fetchAndAppendLatestData with the response and the rows about to be inserted;
     * empty by default.
     */
    open fun onLatestItemsFetched(response: FeedListResponse, newFeedItems: List<BaseItem>) {}

    open fun cacheFeed(feedBeanToCache: FeedBean, item: CacheItem) {
        cacheHelper.cacheFeed(feedBeanToCache, item)
    }

    open fun preloadImage(url: String) {
        listRepository.preloadImage(url)
    }

    open fun bindCacheHelper(vm: AbsFeedViewModel) {
        cacheHelper.bind(vm)
    }

    open fun bindCommentHelper(vm: AbsFeedViewModel) {
        commentHelper.bind(vm)
    }

    open fun bindListRepository(vm: AbsFeedViewModel) {
        listRepository.bind(vm)
    }

    /**
     * loadData calls this with withCommentList false; fetchAndAppendLatestData calls it with
     * isRefresh false and withCommentList true.
     */
    protected abstract suspend fun loadMoments(
        isRefresh: Boolean = false,
        isCache: Boolean = false,
        withCommentList: Boolean = false
    ): FeedListResponse

    open fun bindRefreshHelper(vm: AbsFeedViewModel) {
        refreshHelper.bind(vm)
    }

    open fun bindReportHelper(vm: AbsFeedViewModel) {
        reportHelper.bind(vm)
    }

    open fun reportFeedState(item: FeedItem, state: Boolean) {
        reportHelper.reportFeedState(item, state)
    }

    open fun bindDetailHelper(vm: AbsFeedViewModel) {
        detailHelper.bind(vm)
    }

    open fun reportListVisible(enable: Boolean) {
        reportHelper.reportListVisible(enable)
    }

    open fun bindItemActionHelper(vm: AbsFeedViewModel) {
        itemActionHelper.bind(vm)
    }

    open fun reportFeedShow(item: FeedItem) {
        reportHelper.reportFeedShow(item)
    }

    open fun bindExposureHelper(vm: AbsFeedViewModel) {
        exposureHelper.bind(vm)
    }

    open fun reportFeedClick(item: FeedItem) {
        reportHelper.reportFeedClick(item)
    }

    open fun removeCachedFeed(feedId: Long) {
        cacheHelper.removeCachedFeed(feedId)
    }

    open fun reportFeedStay(item: FeedItem) {
        reportHelper.reportFeedStay(item)
    }

    open fun deleteComment(item: CommentItem) {
        commentHelper.deleteComment(item)
    }

    /**
     * Every user-click path ends in the exposure helper, including the comment-author overload
     * above, which passes enterFrom as both position and enterMethod.
     */
    override fun onUserClick(view: View, genre: Long, position: String, item: BaseItem, enterMethod: String) {
        exposureHelper.onUserClick(view, genre, position, item, enterMethod)
    }

    open fun reportPageEnter() {
        reportHelper.reportPageEnter()
    }

    open fun scrollToComment(
        list: PowerList,
        position: Int,
        anchor: CommentAnchor?,
        needNotifyData: Boolean
    ) {
        commentHelper.scrollToComment(list, position, anchor, needNotifyData)
    }

    open fun reportFeedPlay(item: FeedItem) {
        reportHelper.reportFeedPlay(item)
    }

    open fun reportPageLeave() {
        reportHelper.reportPageLeave()
    }

    open fun reportCommentClick(item: CommentItem, enterMethod: String) {
        reportHelper.reportCommentClick(item, enterMethod)
    }

    open fun reportCommentReply(item: CommentItem, enterMethod: String) {
        reportHelper.reportCommentReply(item, enterMethod)
    }

    override fun isListReady(): Boolean {
        return listRepository.isListReady()
    }

    open fun reportMoreCommentsAction(item: CommentMoreItem, actionType: String) {
        reportHelper.reportMoreCommentsAction(item, actionType)
    }

    /**
     * The detach policy is stored in the report helper, so loadState, runWithDetachAllowed and
     * onScrollTargetReady all change the value that getDetachPolicy reads.
     */
    open fun setDetachPolicy(value: DetachPolicy) {
        reportHelper.setDetachPolicy(value)
    }

    open fun reportCommentShow(item: CommentItem) {
        reportHelper.reportCommentShow(item)
    }

    open fun setPositionOffset(value: Int) {
        reportHelper.setPositionOffset(value)
    }

    open fun reportCommentLike(item: CommentItem) {
        reportHelper.reportCommentLike(item)
    }

    open fun setPageName(value: String) {
        reportHelper.setPageName(value)
    }

    open fun reportListScroll(enable: Boolean) {
        reportHelper.reportListScroll(enable)
    }

    open fun setEnterFrom(value: SnailEnterFrom) {
        reportHelper.setEnterFrom(value)
    }

    open fun reportFeedShare(item: FeedItem) {
        reportHelper.reportFeedShare(item)
    }

    open fun setPreviousPage(value: String) {
        reportHelper.setPreviousPage(value)
    }

    open fun reportListRefresh(list: List<BaseItem>?, enterMethod: String) {
        reportHelper.reportListRefresh(list, enterMethod)
    }

    open fun setImprId(value: String) {
        reportHelper.setImprId(value)
    }

    override fun addFeedItem(position: Int, item: CacheItem, feedBeanToCache: FeedBean) {
        listRepository.addFeedItem(position, item, feedBeanToCache)
    }

    open fun reportPostAction(actionType: String, postCount: Int, position: String, item: PostCardItem) {
        reportHelper.reportPostAction(actionType, postCount, position, item)
    }

    /** A friend card was shown or dismissed ("show", "delete") at rank in the list at position. */
    open fun reportFriendCard(actionType: String, rank: Int, position: String, item: feeditem.FriendCardItem) {
        // This event goes straight to AppLogNewUtils.onEventV3, not through the report helper, and
        // carries the card's user id, request id and source.
        com.ss.android.common.lib.AppLogNewUtils.onEventV3(
            "friend_card",
            org.json.JSONObject().put("action_type", actionType).put("rank", rank).put("position", position)
                .put("to_user_id", item.userId).put("req_id", item.requestId).put("rec_source", item.recSource)
        )
    }

    open fun setRefreshType(value: String) {
        reportHelper.setRefreshType(value)
    }

    open fun reportFeedAction(item: FeedItem, actionType: String) {
        reportHelper.reportFeedAction(item, actionType)
    }

    open fun setPendingRefresh(value: Boolean) {
        reportHelper.setPendingRefresh(value)
    }

    open fun addFeedWithComments(
        container: MutableList<BaseItem>,
        feedItem: FeedItem,
        comments: List<CommentItem>,
        feedCount: Boolean,
        publishStartId: Long,
        itemPosition: Int,
        nextDirectorItem: CommentMoreItem?
    ) {
        listRepository.addFeedWithComments(
            container,
            feedItem,
            comments,
            feedCount,
            publishStartId,
            itemPosition,
            nextDirectorItem
        )
    }

    open fun reportFeedRemove(item: FeedItem, enterMethod: String, deleteReasonRemoveByUser: Int) {
        reportHelper.reportFeedRemove(item, enterMethod, deleteReasonRemoveByUser)
    }

    open fun reportFeedPosition(item: FeedItem, type: Int) {
        reportHelper.reportFeedPosition(item, type)
    }

    open fun updateTouchPoint(x: Float, y: Float) {
        refreshHelper.updateTouchPoint(x, y)
    }

    /**
     * loadData applies this to every refresh response, the cached one included, before it reads
     * the success flag.
     */
    protected abstract suspend fun processResponse(response: FeedListResponse): FeedListResponse

    open fun reportCommentDelete(item: CommentItem) {
        reportHelper.reportCommentDelete(item)
    }

    open fun expandComments(item: CommentMoreItem) {
        commentHelper.expandComments(item)
    }

    open fun createCommentItem(bean: CommentBean, replyTo: Long): CommentItem {
        return commentHelper.createCommentItem(bean, replyTo)
    }

    open fun reportFeedLike(item: FeedItem, state: Boolean) {
        reportHelper.reportFeedLike(item, state)
    }

    open fun refreshComments(feedId: Long) {
        commentHelper.refreshComments(feedId)
    }

    override fun collectItems(): List<Any> {
        return listRepository.collectItems()
    }

    open fun convertToWrapperItems(feedWrapperBeans: List<FeedWrapperBean>): List<FeedWrapperItem> {
        return listRepository.convertToWrapperItems(feedWrapperBeans)
    }

    open fun reportFeedDuration(item: FeedItem, duration: Long) {
        reportHelper.reportFeedDuration(item, duration)
    }

    open fun removeCachedFeeds(block: (FeedWrapperBean) -> Boolean) {
        cacheHelper.removeCachedFeeds(block)
    }

    override fun createFeedItem(feedBean: FeedBean): FeedItem {
        return listRepository.createFeedItem(feedBean)
    }

    open fun reportCommentEnter(item: CommentItem?, enterMethod: String, replyItem: CommentItem?) {
        reportHelper.reportCommentEnter(item, enterMethod, replyItem)
    }

    open fun refreshLikeUsers(feedId: Long) {
        refreshHelper.refreshLikeUsers(feedId)
    }

    open fun addComment(item: CommentItem) {
        commentHelper.addComment(item)
    }

    open fun reportPageLoaded(pageValue: PageResult<Long>, list: List<BaseItem>?) {
        reportHelper.reportPageLoaded(pageValue, list)
    }

    open fun updateCachedFeed(feedId: String, block: (FeedWrapperBean) -> Unit) {
        cacheHelper.updateCachedFeed(feedId, block)
    }

    /** Runs block on every cached feed bean; the beans it reports changed (true) are stored again. */
    fun updateCommentListBean(block: (FeedWrapperBean) -> Boolean) {
        cacheHelper.updateCachedFeeds(block)
    }

    /** The reply input of a moment closed without sending (reason: how); reported as a feed action. */
    fun closeReply(item: FeedItem, reason: String) = reportFeedAction(item, reason)

    /** Runs block on the main thread. */
    fun runOnUIThread(block: CoroutineScope.() -> Unit) {
        // Each call makes its own scope on Dispatchers.Main, separate from scope().
        CoroutineScope(Dispatchers.Main).launch { block() }
    }

    open fun removeComment(commentId: Long, targetCommentLastId: Long) {
        commentHelper.removeComment(commentId, targetCommentLastId)
    }

    open fun reportFeedMenuAction(item: FeedItem, actionType: String) {
        reportHelper.reportFeedMenuAction(item, actionType)
    }

    open fun removeCachedComment(feedIdValue: Long, feedId: String, commentId: String) {
        cacheHelper.removeCachedComment(feedIdValue, feedId, commentId)
    }

    open fun reportCommentExpose(item: CommentItem) {
        reportHelper.reportCommentExpose(item)
    }

    override fun updateFeedItem(position: Int, item: CacheItem, feedBeanToCache: FeedBean) {
        listRepository.updateFeedItem(position, item, feedBeanToCache)
    }

    open fun handleFeedClick(view: View, feedId: Long) {
        listRepository.handleFeedClick(view, feedId)
    }

    open fun reportFeedExposure(feedId: Long) {
        reportHelper.reportFeedExposure(feedId)
    }

    /**
     * Called from the account listener with each updated user.
     */
    open fun onUserChanged(user: User?) {
        exposureHelper.onUserChanged(user)
    }

    open fun reportFeedComment(item: FeedItem) {
        reportHelper.reportFeedComment(item)
    }

    open fun reportCommentLongPress(item: CommentItem) {
        reportHelper.reportCommentLongPress(item)
    }

    override fun removeFeedItem(id: Long, notifyData: Boolean) {
        listRepository.removeFeedItem(id, notifyData)
    }

    /**
     * @return 用于页面展示 item
     */
    open fun convertToPowerItems(feedWrapperItems: List<FeedWrapperItem>): List<BaseItem> {
        return listRepository.convertToPowerItems(feedWrapperItems)
    }

    override fun clearItems() {
        // The repository's items are cleared before the base class clears its own.
        listRepository.clearItems()
        super.clearItems()
    }

    open fun getDetachPolicy(): DetachPolicy {
        return reportHelper.getDetachPolicy()
    }

    open fun onCommentClick(view: View, item: CommentItem, enterMethod: String) {
        commentHelper.onCommentClick(view, item, enterMethod)
    }

    open fun onCommentEntryClick(view: View, item: FeedItem) {
        commentHelper.onCommentEntryClick(view, item)
    }

    open fun getPositionOffset(): Int {
        return reportHelper.getPositionOffset()
    }

    /**
     * Returns the job, so callers can wait for or cancel the refresh of this one feed.
     */
    open fun refreshFeed(item: FeedItem): Job {
        return refreshHelper.refreshFeed(item)
    }

    open fun getPageName(): String {
        return reportHelper.getPageName()
    }

    open fun openDetail(view: View, item: FeedItem) {
        detailHelper.openDetail(view, item)
    }

    open fun getEnterFrom(): SnailEnterFrom {
        return reportHelper.getEnterFrom()
    }

    open fun onMoreClick(view: View, item: FeedItem) {
        itemActionHelper.onMoreClick(view, item)
    }

    open fun buildProfileMobParam(item: BaseItem, pageType: String?, position: String, type: Long): ProfileMobParam {
        return reportHelper.buildProfileMobParam(item, pageType, position, type)
    }

    open fun onShareClick(view: View, item: FeedItem) {
        itemActionHelper.onShareClick(view, item)
    }

    open fun findFeedItem(feedId: Long): FeedItem? {
        return listRepository.findFeedItem(feedId)
    }

    open fun openProfile(view: View, item: BaseItem, position: String, id: Long) {
        exposureHelper.openProfile(view, item, position, id)
    }

    open fun getFeedType(): Int = 0

    open fun handleCommentEvent(event: CommentEvent) {
        commentHelper.handleCommentEvent(event)
    }

    /**
     * toString also uses this id.
     */
    open fun currentUid(): Long = exposureHelper.currentUid()

    open fun onCommentLongClick(view: View, item: CommentItem) {
        commentHelper.onCommentLongClick(view, item)
    }

    open fun getTabName(): String {
        return reportHelper.getTabName()
    }

    open fun handleLikeEvent(event: LikeEvent) {
        refreshHelper.handleLikeEvent(event)
    }

    open fun getRequestId(): String {
        return reportHelper.getRequestId()
    }

    /**
     * Runs after each successful loadData with the final rows, header rows included on refreshes;
     * empty by default.
     */
    open fun onDataLoaded(
        resultItems: List<BaseItem>,
        isRefresh: Boolean,
        isCache: Boolean,
        hasMore: Boolean
    ) {
    }

    /**
     * fetchAndAppendLatestData reads this flag and clears it; the value itself is kept in the
     * report helper.
     */
    open fun isPendingRefresh(): Boolean {
        return reportHelper.isPendingRefresh()
    }
}
