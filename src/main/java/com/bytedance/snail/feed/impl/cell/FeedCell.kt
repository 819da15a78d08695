/*
 * Binds a FeedItem to a data-bound item layout and routes the layout's clicks to the host feed
 * fragment's view model. Most handlers first pass through shouldIntercept, which blocks items of
 * type 3 and can defer to a dialog gate. On first bind, two exposure observers are registered, one
 * for the cover image and one for the action button, under the fragment's hash. The exposed flag
 * links them: the image callback schedules a recheck while the button has not been exposed. The
 * fragment and view model are resolved lazily, so the cell must be hosted by an AbsFeedFragment
 * before any handler or callback runs.
 */
package com.bytedance.snail.feed.impl.cell

import activityutil.ActivityFragments
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.widget.SuxShapeableImageView
import feed.binding.FeedItemBinding
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment
import com.bytedance.snail.feed.impl.ui.user.MomentsUserFragment
import com.bytedance.snail.ugc.api.UgcApi
import app.albedor.PageStateStrategy
import app.albedor.ViewExposureTracker as PageTracker
import exposure.ExposeOrientation as ExposureDirection
import feedcache.ExposureCounter
import app.feed2.FeedItem
import app.feed2.NamedUid
import config.DialogConfig
import feedres.LayoutIds
import feedres.ViewIds
import feedtrack.FeedTimeReporter
import app.guard2.ActivityDialogGate
import app.bundle.HybridParams
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage3.SnailLogger
import app.base.TimelineItem
import com.facebook.drawee.drawable.ScalingUtils
import ui.toast.ToastBuilder2

class FeedCell: AbsFeedCell<FeedItemBinding, FeedItem>(LayoutIds.feed_item) {

    /**
     * Resolved on first access; the cast throws if the host fragment is not an AbsFeedFragment,
     * and viewModel depends on it.
     */
    private val fragment by lazy { getFragment() as AbsFeedFragment<*, *> }

    private val viewModel by lazy { fragment.feedViewModel() }

    /**
     * The action button's exposed callback sets this to true and its dismissed callback sets it to
     * false; the image's exposed callback reads it.
     */
    private var exposed = false

    override fun createBindingInflater(): (View) -> ViewBinding {
        return FeedItemBinding::bind
    }

    /**
     * Passes the cell to the binding, so the layout's click expressions can reach the onClick
     * handlers below.
     */
    override fun FeedItemBinding.onBindingReady() {
        setFeedCell(this@FeedCell)
    }

    /**
     * When intercepted, the click action and its report are both skipped.
     */
    fun onClickMoment(view: View) {
        if (shouldIntercept(needPerform = true)) return
        viewModel.onMomentClick(view, getItem())
        viewModel.reportSelfEvent(getItem(), "click")
    }

    fun onClickComment(view: View) {
        if (shouldIntercept(needPerform = true)) return
        viewModel.onCommentClick(view, getItem())
        viewModel.reportOtherEvent(getItem(), "click")
    }

    /**
     * Share and post clicks skip shouldIntercept, so they also run for items of type 3.
     */
    fun onClickShare(view: View) {
        FeedTimeReporter.reportClickShareTime(getItem().createTimeInMs)
        viewModel.onShareClick(view, getItem(), "post", getItem().uid)
    }

    fun onClickPost(view: View) {
        viewModel.onUserClick(view, getItem().uid, "post", getItem())
    }

    /**
     * With needPerform false, only a missing context or an item of type 3 blocks; the dialog gate
     * is not consulted.
     */
    fun onClickReply(view: View) {
        if (shouldIntercept(needPerform = false)) return
        viewModel.onReplyClick(view, getItem())
        viewModel.reportReply(getItem())
    }

    fun onClickAction(view: View) {
        if (shouldIntercept(needPerform = true)) return
        if (getItem().liked) {
            // Passes the like count minus one, floored at zero: 3 users gives 2, and 0 users gives
            // 0.
            viewModel.onActionClick(getItem(), max(getItem().likeUsers.size - 1, 0))
        } else {
            viewModel.reportActionClick(getItem(), "click_button", getItem().likeUsers.size)
        }
        // Runs on both branches, after either the liked path or the "click_button" report.
        viewModel.onActionDone(getItem())
    }

    fun onClickMore(view: View) {
        if (shouldIntercept(needPerform = false)) return
        viewModel.onMoreClick(view, getItem())
        viewModel.reportMore(getItem())
    }

    fun onClickUser(user: NamedUid) {
        viewModel.onUserClick(itemView, user.uid, "like", getItem())
    }

    /**
     * Acts only for itemType 2. It marks the item as retried and sets the publish status before
     * calling onRetryStart, then creates the draft in a new main-dispatcher scope. The enter-from
     * value depends on the fragment subtype, and other fragments pass null.
     */
    fun onClickRetry(view: View) {
        if (ActivityDialogGate.instance.showNoActivityDialog()) return
        if (getItem().itemType == 2) {
            getItem().hasRetried = true
            getItem().publishStatusFlow.value = 3
            viewModel.onRetryStart()
            CoroutineScope(Dispatchers.Main).launch {
                UgcApi.COMPANION.api.createDraft(
                    getItem().itemId.toString(), when (fragment) {
                        is MomentsTabFragment -> SnailEnterFrom.homepage_friends.toString()
                        is MomentsUserFragment -> SnailEnterFrom.personal_homepage.toString()
                        else -> null
                    }
                )
            }
        }
    }

    fun onClickLabel(view: View) {
        val item = getItem()
        viewModel.onLabelClick(view, item.itemId)
    }

    fun onClickLocation(view: View) {
        // Opens a route only when both reviewStatus and its detailUrl are non-null.
        getItem().reviewStatus?.detailUrl?.let {
            HybridParams.RouteParams(view.context, it).open()
        }
    }

    /**
     * A missing context counts as intercepted. Type 3 items are always blocked; the toast appears
     * only if an activity is found. Otherwise the dialog gate's result is returned when
     * needPerform is true.
     */
    private fun shouldIntercept(needPerform: Boolean = true): Boolean {
        val activity = context ?: return true
        if (getItem().itemType == 3) {
            ActivityFragments.findActivity(activity)?.let {
                ToastBuilder2(it).setMessageRes(DialogConfig.blocked_item_toast).show()
            }
            return true
        }
        return if (needPerform) {
            ActivityDialogGate.instance.showNoActivityDialog()
        } else {
            false
        }
    }

    /**
     * The callbacks call getItem() when they fire rather than capturing item, so they report
     * whichever item is bound at that moment.
     */
    override fun onFirstBind(item: FeedItem) {
        super.onFirstBind(item)

        PageTracker.apply {
            // 使用 observeView 监听封面图片
            observeView(binding.imageView) {
                // The tag embeds the current item id, for example "Moment-42" for id 42.
                this.setTagProvider { "Moment-${getItem().itemId}" }
                this.setExposedCallback { view, _ ->
                    ExposureCounter.exposureCount = ExposureCounter.exposureCount + 1L
                    getItem().textContent.setImageLoaded((view as? SuxShapeableImageView)?.imageLoaded ?: false)
                    viewModel.onItemExposed(getItem())
                    viewModel.pageIndex = viewModel.pageIndex + 1
                    FeedTimeReporter.reportReadTime(getItem().createTimeInMs)
                    SnailLogger.debug("FeedCell") {
                        "exposed: item_id: ${getItem().itemId}, item.name: ${getItem().nickname}, view-hash: ${binding.root.hashCode()}, item.hash: ${getItem().hashCode()}, fromCache: ${getItem().isExpanded}"
                    }
                    // 分享按钮尚未曝光时，延迟重新检查该页面的曝光
                    if (!exposed) {
                        // After 200 ms the whole page group is rechecked under the same fragment
                        // hash key used in configure, giving the action button another chance to
                        // register its exposure.
                        binding.actionButton.postDelayed({
                            PageTracker.checkExposure(fragment.hashCode().toString())
                        }, 200L)
                    }
                }
                // Reading imageLoaded is wrapped in runCatching, so any exception while reading it
                // is recorded as false.
                this.setDismissedCallback { timeInMillis ->
                    getItem().textContent.setImageLoaded(
                        runCatching { binding.imageView.imageLoaded }.getOrDefault(false)
                    )
                    viewModel.onItemDismissed(getItem(), timeInMillis)
                    SnailLogger.debug("FeedCell") {
                        "dismissed: item_id: ${getItem().itemId}, item.name: ${getItem().nickname}, view-hash: ${binding.root.hashCode()}, item.hash: ${getItem().hashCode()}, fromCache: ${getItem().isExpanded}"
                    }
                }
                // Both observers share the fragment-hash group key. The image needs a 0.5
                // visibility fraction and the button needs 0.85, and for itemType other than 0 or
                // 1 the state provider returns ALLOW_NONE.
                this.configure(
                    fragment.hashCode().toString(), true, false, 0.5F, 0, ExposureDirection.VERTICAL,
                    stateProvider = {
                        if (getItem().itemType != 1 && getItem().itemType != 0) {
                            PageStateStrategy.ALLOW_NONE
                        } else viewModel.loadState
                    },
                    scope = viewModel.exposureScope
                )
            }

            // 使用 observeView 监听操作按钮
            observeView(binding.actionButton) {
                this.setTagProvider { "ShareButton-${getItem().itemId}" }
                // Sets the flag before reporting, so a pending image recheck sees the button as
                // exposed.
                this.setExposedCallback { _, _ ->
                    exposed = true
                    if (getItem().isSelf) {
                        viewModel.reportSelfEvent(getItem(), "show")
                    } else {
                        viewModel.reportOtherEvent(getItem(), "show")
                    }
                }
                this.setDismissedCallback { _ ->
                    exposed = false
                }
                this.configure(
                    fragment.hashCode().toString(), true, false, 0.85F, 0, ExposureDirection.VERTICAL,
                    stateProvider = {
                        if (getItem().itemType != 1 && getItem().itemType != 0) {
                            PageStateStrategy.ALLOW_NONE
                        } else viewModel.loadState
                    },
                    scope = viewModel.exposureScope
                )
            }
        }
    }

    override fun onBindItem(item: FeedItem) {
        super.onBindItem(item)
        binding.setData(item)
        binding.setPosition(X())
        // Applies the data and position bindings immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Both observed views get tagged with the current parent's hash on every attach, because a
        // recycled view may attach under a different parent.
        binding.imageView.setTag(
            ViewIds.parent_hash_tag,
            binding.root.parent.hashCode()
        )
        binding.actionButton.setTag(
            ViewIds.parent_hash_tag,
            binding.root.parent.hashCode()
        )
        // Reset on each attach: LEAVE when nobody has liked the item, otherwise NOT_READY.
        if (getItem().likeUsers.isEmpty()) {
            getItem().bgLayoutState = TimelineItem.LayoutState.LEAVE
        } else {
            getItem().bgLayoutState = TimelineItem.LayoutState.NOT_READY
        }
        // No surface or mask drawables, center-crop layers, only a double-tap listener, no zoom
        // (the Java setupZoom takes its arguments positionally).
        binding.feedSingleImageNestItem.setupZoom(
            null, null, ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER_CROP,
            null, null,
            { _, motionEvent ->
                if (!shouldIntercept(needPerform = true)) {
                    // A null motion event gives an offset of (0, 0).
                    viewModel.setScrollOffset(motionEvent?.rawX ?: 0F, motionEvent?.rawY ?: 0F)
                    // A double tap only adds a like and never removes one; if the item is already
                    // liked, nothing beyond the offset happens.
                    if (!getItem().liked) {
                        viewModel.reportActionClick(getItem(), "double_click", getItem().likeUsers.size)
                        viewModel.onActionDone(getItem())
                    }
                }
            },
            null, null, false
        )
    }

    /**
     * The counterpart to setupZoom in onViewAttach, so a recycled view starts its next attach from
     * an unchanged zoom state.
     */
    override fun onViewDetach() {
        super.onViewDetach()
        // 重置缩放状态
        binding.feedSingleImageNestItem.reset()
    }
}
