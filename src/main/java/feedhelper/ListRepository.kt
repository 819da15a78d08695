package feedhelper

import android.net.Uri
import android.view.View
import app.base.TimelineItem
import app.feed.model.Comment
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem
import app.feed2.FeedItem
import app.feed2.FeedWrapperItem
import app.feed2.NamedUid
import assem.list.LoadingState
import app.webview3.Success
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import feedbean.CommentListBean

/**
 * The feed list's rows: builds feed and comment rows from the server's beans and edits the
 * view model's list (each feed row is followed by its comment rows and, when the server has more
 * comments, a show-all button).
 */
class ListRepository {
    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    /** Puts the image in Fresco's disk cache; a pipeline not initialized (tests) is ignored. */
    fun preloadImage(url: String) {
        runCatching {
            ImagePipelineFactory.getInstance().imagePipeline.prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(url)), null)
        }
    }

    /** The first page has arrived (its refresh succeeded) or the list already holds rows. */
    fun isListReady(): Boolean =
        vm.currentState().listState.refreshState is Success<*> || !vm.currentItems().isNullOrEmpty()

    fun collectItems(): List<Any> = vm.currentItems() ?: emptyList()

    fun convertToWrapperItems(feedWrapperBeans: List<CommentListBean>): List<FeedWrapperItem> =
        feedWrapperBeans.filter { it.feed != null }.map { bean ->
            val feedItem = createFeedItem(bean)
            val comments = bean.comments.orEmpty().map { vm.createCommentItem(it, 0L) }
            FeedWrapperItem(feedItem, comments, false, false, 0L, 0L)
        }

    /** A feed row from a bean's feed: author, text, first image, like state and likers, privacy state. */
    fun createFeedItem(feedBean: CommentListBean): FeedItem {
        val feed = requireNotNull(feedBean.feed) { "bean without feed" }
        val author = feed.author
        val uid = author?.uid?.toLongOrNull() ?: feed.authorUserId
        val currentUid = AccountApi.ACCOUNT_API.getApi().curUserId?.toLongOrNull() ?: 0L
        val item = FeedItem(
            feed.id?.toLongOrNull() ?: 0L,
            feed.createTime * 1000L,
            feed.localPublishState,
            uid,
            author?.nickname.orEmpty(),
            author?.uniqueId.orEmpty(),
            author?.avatarThumbUrl,
            uid != 0L && uid == currentUid,
            feed.desc.orEmpty(),
            feed.displayImages?.firstOrNull(),
            feed.userLiked == 1,
            ArrayList(feedBean.users.orEmpty().map { NamedUid(it.nickname.orEmpty(), it.uid?.toLongOrNull() ?: 0L) }),
            0,
            false,
            feed.status?.privateStatus ?: 0,
            ArrayList(),
            feed.status?.reviewResult,
        )
        // A reload's item equal to the listed one keeps the listed instance: the list does not bind its row again
        // (equal contents), so the row, the list and the like handling go on sharing one item.
        return findFeedItem(item.itemId)?.takeIf { it == item } ?: item
    }

    /** Each feed row, then its comments, then its show-all button when more comments wait. */
    fun convertToPowerItems(feedWrapperItems: List<FeedWrapperItem>): List<TimelineItem> {
        val container = ArrayList<TimelineItem>()
        feedWrapperItems.forEachIndexed { index, wrapper ->
            val feed = wrapper.item
            val button = if (wrapper.hasMoreComments) {
                CommentShowAllButtonItem(
                    CommentShowAllButtonItem.makeShowAllButtonKey(feed.itemId), feed.itemId, feed.uid, true,
                    wrapper.commentNextCursor,
                )
            } else {
                null
            }
            addFeedWithComments(container, feed, wrapper.comments.orEmpty(), true, 0L, index, button)
        }
        return container
    }

    /**
     * Appends a feed row with its comment rows and the optional button after them. With
     * feedCount false only the comments and the button are appended (the feed row is already
     * there); feeds newer than publishStartId (local publishes) get no comment rows yet.
     */
    fun addFeedWithComments(
        container: MutableList<TimelineItem>,
        feedItem: FeedItem,
        comments: List<CommentItem>,
        feedCount: Boolean,
        publishStartId: Long,
        itemPosition: Int,
        nextDirectorItem: CommentShowAllButtonItem?,
    ) {
        if (feedCount) container.add(feedItem)
        if (publishStartId != 0L && feedItem.itemId >= publishStartId) return
        container.addAll(comments)
        nextDirectorItem?.let { container.add(it) }
    }

    fun addFeedItem(position: Int, item: TimelineItem, feedBeanToCache: CommentListBean) {
        val size = vm.currentItems()?.size ?: 0
        vm.addItemAt(position.coerceIn(0, size), item)
        vm.cacheFeed(feedBeanToCache, item)
    }

    fun updateFeedItem(position: Int, item: TimelineItem, feedBeanToCache: CommentListBean) {
        val size = vm.currentItems()?.size ?: 0
        if (position in 0 until size) vm.setItemAt(position, item)
        vm.cacheFeed(feedBeanToCache, item)
    }

    /** Removes a feed row with the comment and button rows that belong to it, and its cache entry. */
    fun removeFeedItem(id: Long, notifyData: Boolean) {
        val rows = vm.currentItems().orEmpty().filter { row ->
            (row is FeedItem && row.itemId == id) || (row is CommentItem && row.feedId == id) ||
                (row is CommentShowAllButtonItem && row.feedId == id)
        }
        rows.forEach { vm.removeItem(it) }
        vm.removeCachedFeed(id)
    }

    fun handleFeedClick(view: View, feedId: Long) {
        val item = findFeedItem(feedId) ?: return
        vm.reportFeedClick(item)
        vm.openDetail(view, item)
    }

    fun findFeedItem(feedId: Long): FeedItem? =
        vm.currentItems()?.firstOrNull { it is FeedItem && it.itemId == feedId } as? FeedItem

    /** The list's own rows are cleared by the view model; nothing is kept here. */
    fun clearItems() {}
}
