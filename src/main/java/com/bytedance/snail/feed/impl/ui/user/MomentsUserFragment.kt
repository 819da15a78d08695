/*
 * Shows either one user's list of moments (when opened from a profile) or a single moment's detail
 * page with its replies, and the navigation args choose which. The outer fragment reads the args
 * in onCreate and hands them to its ViewModel, together with the previous-page name, enter method
 * and first-refresh state. The nested MomentsFeedContent list fragment binds the views, builds the
 * empty-state config and scrolls to a target moment or reply. It does the scrolling through
 * PendingListSync, which waits for both a submitted list and a ready signal before acting. The
 * ViewModel loads from FeedRepo, keeps its cache in step with single-post results and posts bus
 * events.
 */
package com.bytedance.snail.feed.impl.ui.user

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.meta.ActivityStack2 as ActivityStack
import assem.vm.EventWrapper as Event
import app.webview3.Success
import app.webview3.Uninitialized
import app.feed2.CommentItem as ReplyItem
import app.feed2.CommentShowAllButtonItem as ReplyFooterItem
import app.feed2.FeedItem as MomentItem
import scroll.ScrollInfo
import common.mainHandler
import ui.toast.ToastBuilder2
import com.bytedance.ies.powerlist.PowerList2
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.feed.impl.cell.FeedFooterCell
import com.bytedance.snail.feed.impl.cell.PostDetailPageFooterCell
import com.bytedance.snail.feed.impl.databinding.FeedMomentsUserFragmentBinding
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout
import com.bytedance.snail.notice.NoticeApi
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.status.TuxStatusView
import com.bytedance.tux.status.refresh.TuxRefreshLayout
import app.ext.isNotNullOrEmpty
import events.MomentChangedEvent
import events.MomentsLoadedEvent
import feedevent.PushPageOpenEvent
import events.ReplyChangedEvent
import extensions.getDrawableRes
import extensions.getStringRes
import feed.R
import app.feed2.FeedItem
import icon.TuxIconConfig
import feedbean.MomentListResponse as MomentsResponse
import assem.vm.assemViewModels
import feed.cache.FeedRepo
import pagingconfig.FooterBuilder
import com.bytedance.snail.common.base.assem.AssemListViewModel2.Companion.createLoadingFooter
import app.moments.nav.MomentsUserFragmentArgs
import ui.builder.TitleBuilder as NavBarTitle
import notification.NotificationHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paging.FontItemView as RefreshResult
import kotlin.reflect.KClass

/**
 * Host fragment that wires the binding inflater, the list fragment class and the ViewModel into
 * AbsFeedFragment.
 */
class MomentsUserFragment :
    AbsFeedFragment<FeedMomentsUserFragmentBinding, MomentsUserFragment.ViewModel>() {

    companion object {}

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        FeedMomentsUserFragmentBinding::inflate

    override fun getListClass(): KClass<MomentsFeedContent> = MomentsFeedContent::class

    private val userViewModel: ViewModel by assemViewModel(ViewModel::class)

    override fun getViewModel(): ViewModel = userViewModel

    private val arg: MomentsUserFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLogApi.get().logInfo(
            "@moment-userFragment"
        ) { "MomentsUserFragment.onCreate() called with: arg = $arg, savedInstanceState = $savedInstanceState" }

        // Must run before anything else reads the ViewModel, because args is lateinit and
        // pageLimit, loadingFooter, toString and the loaders all read it; earlier access throws
        // UninitializedPropertyAccessException.
        viewModel.args = arg
        // profile_moment maps to personal_homepage when the viewed userId is the current uid and
        // to others_homepage otherwise; homepage_message and notification_page keep their own
        // names; every other enterFrom is reported as push.
        viewModel.setPreviousPage(
            when (arg.enterFrom) {
                SnailEnterFrom.profile_moment -> if (arg.userId == viewModel.currentUid()) {
                    "personal_homepage"
                } else "others_homepage"

                SnailEnterFrom.homepage_message -> "homepage_message"
                SnailEnterFrom.notification_page -> "notification_page"
                else -> "push"
            }
        )
        // Called only on a fresh creation, so a fragment restored from saved state does not set
        // the enter source again.
        if (savedInstanceState == null) {
            viewModel.setEnterFrom(viewModel.args.enterFrom)
        }
        // noticeType 360 or 363 gives "like", 361, 364, 365 or 366 gives "comment", and any other
        // value leaves the method blank.
        viewModel.enterMethod = (
            when (viewModel.args.noticeType) {
                in setOf(360, 363) -> "like"
                in setOf(364, 361, 365, 366) -> "comment"
                else -> ""
            }
        )
        // Receives the saved state, so the ViewModel can tell a first open from a restore.
        viewModel.updateFirstRefresh(savedInstanceState)
    }

    override fun toString(): String {
        return "${MomentsUserFragment::class.simpleName}{$arg}"
    }

    /**
     * List fragment that owns the views and all target-scrolling logic; it reads its settings from
     * viewModel.args.
     */
    class MomentsFeedContent :
        AbsFeedFragment.FeedListFragment<FeedMomentsUserFragmentBinding, ViewModel>() {

        override val bindingFactory: (View) -> ViewBinding = FeedMomentsUserFragmentBinding::bind

        override val statusContainer: FrameLayout by lazy { binding.feedStatusContainer }

        override val refreshLayout: TuxRefreshLayout by lazy { binding.feedRefreshLyt }

        override fun getDiggLayout(): DiggLayout = binding.diggLayout

        override val powerList: PowerList2 by lazy { binding.feedList }

        /**
         * Fetches the ViewModel under the key "assem_" plus the ViewModel class name, within the
         * permission scope.
         */
        override val viewModel: ViewModel by assemViewModels(
            ViewModel::class, app.subscribe.VMScope.AssemVmPermissionScope,
            { "assem_" + ViewModel::class.java.name }, { it }, null,
        )

        /**
         * Lazy, so it is built on first use, after the binding and args are available.
         */
        override val emptyStatus: TuxStatusView.StatusConfig by lazy { newEmptyStatus() }

        private val pendingSync = PendingListSync()

        /**
         * Guards the delayed retry in observeListLoaded so it fires at most once per fragment
         * instance.
         */
        private var targetRetried = false

        /**
         * Profile mode builds an image plus a title for self or others, and adds the description
         * only on the user's own profile. Detail mode builds an unavailable icon, a title and a
         * back button that navigates up.
         */
        private fun newEmptyStatus(): TuxStatusView.StatusConfig {
            val context = binding.root.context
            return if (viewModel.args.enterFrom == SnailEnterFrom.profile_moment) {
                TuxStatusView.StatusConfig()
                    .setImage(1, binding.root.context.getDrawableRes(R.drawable.moments_empty))
                    .setTitle(
                        context.getStringRes(
                            if (viewModel.args.userId == viewModel.currentUid()) {
                                R.string.moments_empty_self
                            } else R.string.moments_empty_others
                        )
                    ).apply {
                        if (viewModel.args.userId == viewModel.currentUid()) {
                            setMessage(context.getStringRes(R.string.moments_empty_self_desc))
                        }
                    }
            } else {
                TuxStatusView.StatusConfig()
                    .setIcon(
                        TuxIconConfig().apply {
                            setIconRes(R.raw.ic_moment_unavailable)
                            setTintColorRes(R.attr.moment_status_icon_tint)
                        }
                    )
                    .setButton { button ->
                        button.text = context.getStringRes(R.string.moment_go_back)
                        button.setButtonSize(3)
                        button.setButtonVariant(1)
                        button.setOnClickListener {
                            Navigation.findNavController(binding.root).navigateUp()
                        }
                    }
                    .setTitle(context.getStringRes(R.string.moment_unavailable))
            }
        }

        override fun onViewCreated(view: View) {
            super.onViewCreated(view)

            // Order matters: the subscription and the loaded listener are both set up here, and
            // PendingListSync only acts once each has fed it.
            setupNavBar()

            observeListState()

            observeListLoaded()

            if (viewModel.args.enterFrom == SnailEnterFrom.profile_moment &&
                viewModel.args.userId == viewModel.currentUid()
            ) {
                // Fires only on the current user's own profile list.
                viewModel.onSelfMomentsShown()
            }
        }

        // 目标回复或点赞不在列表中时，延迟重置并刷新
        private fun observeListLoaded() {
            // If the reply or digg named in the args is missing from a non-empty detail list, a
            // refresh is delayed, once. Otherwise the pending-list gate is opened and the scroll is
            // confirmed on the next main-thread turn.
            viewModel.setOnListLoadedListener { list ->
                if (viewModel.args.enterFrom != SnailEnterFrom.profile_moment && !list.isNullOrEmpty()) {
                    // Stays false when the args name no specific target, so the gate is then
                    // opened at once.
                    var targetMissing = false
                    if (viewModel.args.commentId <= 0L) {
                        // With no commentId, a like is checked only when fromUserId is positive
                        // and noticeType is 360 or 363; other notice types never count as missing.
                        if (viewModel.args.fromUserId > 0L &&
                            setOf(360, 363).contains(viewModel.args.noticeType)
                        ) {
                            // Looks for fromUserId among likeUsers of the first MomentItem in the
                            // list.
                            val digg = list.filterIsInstance<MomentItem>()[0].likeUsers
                                .firstOrNull { it.uid == viewModel.args.fromUserId }
                            if (digg == null) {
                                targetMissing = true
                            }
                        }
                    } else {
                        // Looks for a ReplyItem whose commentId equals the one in args.
                        val reply = list.filterIsInstance<ReplyItem>()
                            .firstOrNull { it.commentId == viewModel.args.commentId }
                        if (reply == null) {
                            targetMissing = true
                        }
                    }
                    if (targetMissing && !targetRetried) {
                        targetRetried = true
                        // The outer post defers past the current dispatch and the inner delay adds
                        // 500 ms. reset() drops any list held from this load, so the refreshed
                        // list is what gets handled once setReady(true) opens the gate.
                        mainHandler().post {
                            mainHandler().postDelayed({
                                pendingSync.reset()
                                binding.feedRefreshLyt.autoRefresh()
                                pendingSync.setReady(true)
                            }, 500L)
                        }
                        // Returning here skips setReady, so a list submitted meanwhile stays
                        // pending until the retry opens the gate.
                        return@setOnListLoadedListener
                    }
                    pendingSync.setReady(true)
                    // markScrollConfirmed runs on the next main-thread turn, after the gate is
                    // open. The counter in PendingListSync uses it to allow a second scroll on the
                    // second handled list.
                    mainHandler().post {
                        pendingSync.markScrollConfirmed()
                        viewModel.onScrollTargetReady()
                    }
                    return@setOnListLoadedListener
                }
                // Profile mode or an empty list: only the gate is opened.
                pendingSync.setReady(true)
            }
        }

        private fun observeListState() {
            // Subscribes only when a feedId is set and the ViewModel allows list observation.
            if (viewModel.args.feedId != 0L && viewModel.shouldObserveList()) {
                selectSubscribe(
                    viewModel,
                    { s: AbsFeedFragment.State -> s.listState },
                ) { state ->
                    if (state.refreshState is Success<*> && state.loadMoreState is Uninitialized) {
                        pendingSync.submitList(state.listItems)
                    }
                }
            }
        }

        // 列表数据到达且已就绪时才处理定位
        private inner class PendingListSync {
            /**
             * Held until both flags allow handling; hasListData is tracked separately so a null
             * list still counts as submitted.
             */
            private var list: List<app.base.TimelineItem>? = null
            private var hasListData = false
            private var hasReload = false
            private var hasObservedDetailChange = false
            private var listReloaded = 0

            fun submitList(newList: List<app.base.TimelineItem>?) {
                this.list = newList
                hasListData = true
                handleListIfReady()
            }

            private fun handleListIfReady() {
                // Either order works. For example, submitList with hasReload false stores the
                // list, and a later setReady(true) handles it. Once hasReload is true, later
                // submits are handled at once, because nothing here sets it back to false.
                if (hasListData && hasReload) {
                    handleListLoaded(list)
                    // listReloaded counts every handled list, so the extra scroll can happen only
                    // on exactly the second one, and only if markScrollConfirmed was already
                    // called; the third and later lists never trigger it.
                    if (++listReloaded == 2 && hasObservedDetailChange) {
                        list?.let { scrollToTarget(it) }
                    }
                    // Cleared so the same list is not handled twice by a later setReady or
                    // markScrollConfirmed.
                    list = null
                    hasListData = false
                }
            }

            /**
             * Leaves hasReload and listReloaded untouched, so only the pending data is dropped.
             */
            fun reset() {
                list = null
                hasListData = false
            }

            fun setReady(value: Boolean) {
                hasReload = value
                handleListIfReady()
            }

            fun markScrollConfirmed() {
                hasObservedDetailChange = true
                handleListIfReady()
            }
        }

        private fun handleListLoaded(list: List<app.base.TimelineItem>?) {
            // peekContent reads the pending scroll events without consuming them; -1 stands for
            // "no scroll requested yet".
            val firstState =
                (viewModel.currentState() as AbsFeedFragment.State).scrollToPosition?.peekContent() ?: -1
            val curState =
                (viewModel.currentState() as AbsFeedFragment.State).scrollToPositionWithOffset?.peekContent()?.position ?: -1
            // Scrolls only while no scroll event has been set. For example, once scrollToTarget
            // has stored position 3, later lists skip this branch; only the second-reload path in
            // PendingListSync can scroll again.
            if (!list.isNullOrEmpty() && firstState == -1 && curState == -1) {
                scrollToTarget(list)
                // For a friend_post push, posts PushPageOpenEvent with the first moment's uid,
                // which makes the ViewModel refresh when that uid equals args.userId, and
                // refreshes the unread count.
                if (!viewModel.args.pushLabel.isNullOrEmpty() &&
                    viewModel.args.pushLabel == "friend_post"
                ) {
                    val selectData = list.firstOrNull { it is MomentItem } as? MomentItem ?: return
                    PushPageOpenEvent(selectData.uid, viewModel.args.feedId).post()
                    NoticeApi.get().refreshUnreadCount()
                    return
                }
            } else if (list.isNullOrEmpty() && (firstState >= 0 || curState >= 0) &&
                viewModel.args.enterFrom == SnailEnterFrom.profile_moment
            ) {
                binding.root.postDelayed({
                    Navigation.findNavController(binding.root).navigateUp()
                }, 150L)
            }
        }

        /**
         * With no commentId, targets the moment whose itemId equals feedId (index 0 if none)
         * through scrollToPositionWithOffset. Otherwise it targets the reply with commentId
         * through scrollToPosition.
         */
        private fun scrollToTarget(list: List<app.base.TimelineItem>) {
            if (list.isEmpty()) return

            var index: Int
            if (viewModel.args.commentId <= 0L) {
                // 找不到对应推文时滚动到第一个
                index = list.indexOfFirst { ele ->
                    ele is MomentItem && ele.itemId == viewModel.args.feedId
                }.takeIf { it >= 0 } ?: 0
                viewModel.setState {
                    // The positional copy replaces only the fourth field,
                    // scrollToPositionWithOffset, with offset 0; the other fields keep their
                    // current values.
                    copy(listState, scrollToPosition, smoothScrollToTop, Event(ScrollInfo(index, 0, false, false, null, null)), changeListBottomPadding, showLikeAnimation, startRefreshEvent)
                }
                return
            }
            index = list.indexOfFirst { ele ->
                ele is ReplyItem && ele.commentId == viewModel.args.commentId
            }
            if (index == -1) {
                // 没有在列表中，滚到列表底部
                if (list.last() !is ReplyFooterItem) {
                    binding.root.post {
                        // The post runs later, so a detached root skips the toast.
                        if (binding.root.parent == null) return@post
                        ActivityStack.getTopActivity()?.let { activity ->
                            ToastBuilder2(activity)
                                .setMessageRes(R.string.reply_unavailable)
                                .show()
                        }
                    }
                }

                // Falls back to the last row; for example, a 5-item list without the reply scrolls
                // to index 4.
                index = list.size - 1
            }
            viewModel.setState {
                // Replaces only the second field, scrollToPosition, with the chosen index.
                copy(listState, Event(index), smoothScrollToTop, scrollToPositionWithOffset, changeListBottomPadding, showLikeAnimation, startRefreshEvent)
            }
        }

        private fun setupNavBar() {
            // Detail mode only; the profile list keeps the default title.
            if (viewModel.args.enterFrom != SnailEnterFrom.profile_moment) {
                binding.navBar.setTitle(
                    NavBarTitle().withTitleText(
                        App.get().getStringRes(R.string.moment_detail_title)
                    )
                )
            }
        }
    }

    class ViewModel : AbsFeedViewModel() {

        /**
         * Passed to autoLoadMore in loadingFooter; stays false unless something sets it.
         */
        var isLoadMoreEnabled: Boolean = false

        lateinit var args: MomentsUserFragmentArgs

        /**
         * Lazy and reads args, so first access must come after args is set; 1 in profile mode,
         * otherwise Int.MAX_VALUE.
         */
        val pageLimit: Int by lazy {
            if (args.enterFrom == SnailEnterFrom.profile_moment) 1 else Int.MAX_VALUE
        }

        override fun loadingFooter(): FooterBuilder {
            // Profile mode uses FeedFooterCell and shows the footer; detail mode uses
            // PostDetailPageFooterCell with the footer hidden.
            return createLoadingFooter(
                    if (args.enterFrom == SnailEnterFrom.profile_moment)
                        FeedFooterCell::class.java
                    else PostDetailPageFooterCell::class.java
            ).autoLoadMore(isLoadMoreEnabled).showFooter(
                args.enterFrom == SnailEnterFrom.profile_moment
            )
        }

        override suspend fun fetchRefresh(): RefreshResult<Long> {
            val result = super.fetchRefresh()
            // Only a Success or End result in profile mode on API 29 or newer cancels notification
            // id 2; failures and other modes leave it alone.
            if ((result is RefreshResult.Success || result is RefreshResult.End) &&
                args.enterFrom == SnailEnterFrom.profile_moment &&
                Build.VERSION.SDK_INT >= 29
            ) {
                NotificationHelper(App.get()).cancel(2)
            }
            return result
        }

        override suspend fun loadMoments(
            isRefresh: Boolean,
            isPreload: Boolean,
            isAutoRetry: Boolean,
        ): MomentsResponse {
            if (args.enterFrom == SnailEnterFrom.profile_moment) {
                // A preload asks for a refresh served from cache, while a real refresh asks for a
                // refresh without cache. MomentsLoadedEvent is posted only for successful
                // non-preload loads.
                return FeedRepo.loadProfileFeed(
                    args.userId,
                    refresh = isRefresh || isPreload,
                    useCache = isPreload,
                ).also {
                    if (!isPreload && it.isSuccess) {
                        MomentsLoadedEvent(isRefresh, it, isAutoRetry).post()
                    }
                }
            }

            // A detail preload never hits the network: it returns cached beans whose feed id
            // string equals feedId, with hasMore false, so no load-more follows.
            if (isPreload) {
                return MomentsResponse().apply {
                    statusCode = 0
                    items = FeedRepo.getCachedBeans().filter { it.feed?.id == args.feedId.toString() }
                    hasMore = false
                }
            }

            val result = FeedRepo.getPostItem(
                args.feedId,
                args.userId,
            )
            // The first returned item is cached. A successful result with no items evicts the
            // cached post, and a failed result leaves the cache unchanged.
            val moment = result.items?.firstOrNull()
            if (moment != null) {
                FeedRepo.cacheWrapperBean(moment)
            } else if (result.isSuccess) {
                FeedRepo.evictCache(args.feedId)
            }
            return result
        }

        override suspend fun processResponse(result: MomentsResponse): MomentsResponse {
            // Profile data would be filled in on the user's own profile tab; the profile module's
            // self-profile filler is not in the build (FeedRepo already fills the current user).
            return result
        }

        fun notifyMomentChanged(tweetId: Long) {
            // Posts a bus event carrying tweetId.
            MomentChangedEvent(tweetId).post()
        }

        fun notifyReplyChanged(
            replyId: Long,
            rid: Long,
        ) {
            // Posts a bus event carrying both ids in this order.
            ReplyChangedEvent(replyId, rid).post()
        }

        override fun toString(): String {
            // Uses the hash modulo 1000 in hex, for example hashCode 4095 gives 95 and prints 5f.
            // A negative hash gives a negative remainder, which toHexString prints as eight hex
            // digits.
            return "MomentsTab.${ViewModel::class.java.simpleName}{@0x${
                Integer.toHexString(
                    this.hashCode() % 1000
                )
            }}(uid=${args.userId})"
        }

        /**
         * Runs off the main thread and refreshes only when the pushed author is the user this page
         * shows.
         */
        @Subscribe(
            threadMode = ThreadMode.BACKGROUND
        )
        fun onPushPageOpenEvent(event: PushPageOpenEvent) {
            if (event.authorUid == args.userId) {
                manualRefresh()
            }
        }
    }
}
