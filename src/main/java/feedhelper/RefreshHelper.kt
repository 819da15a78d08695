package feedhelper

import android.graphics.PointF
import app.feed2.FeedItem
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import feed.cache.FeedRepo
import interact.LikeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Reloads single feeds (likes, comments) and applies like events to the list. */
class RefreshHelper {
    private lateinit var vm: AbsFeedViewModel

    /** Where the user last touched the list (the like animation starts there). */
    var touchPoint: PointF = PointF()
        private set

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun updateTouchPoint(x: Float, y: Float) {
        touchPoint = PointF(x, y)
    }

    fun refreshLikeUsers(feedId: Long) {
        vm.findFeedItem(feedId)?.let { refreshFeed(it) }
    }

    /** Fetches the feed again and replaces its row (and cache entry) with the fresh one. */
    fun refreshFeed(item: FeedItem): Job = vm.scope().launch {
        val response = FeedRepo.getPostItem(item.itemId, item.uid)
        val bean = response.items?.firstOrNull()?.takeIf { response.isSuccess && it.feed != null } ?: return@launch
        val index = vm.currentItems()?.indexOfFirst { it is FeedItem && it.itemId == item.itemId } ?: -1
        if (index >= 0) vm.updateFeedItem(index, vm.createFeedItem(bean), bean)
    }

    /** A like or unlike of a listed feed: its liked state changes and the like is reported. */
    fun handleLikeEvent(event: LikeEvent) {
        val item = vm.findFeedItem(event.feedId) ?: return
        val liked = event.likeStatus == 1
        if (item.liked == liked) return
        item.liked = liked
        item.likedFlow.postValue(liked)
        if (event.isReal) vm.reportFeedLike(item, liked)
    }
}
