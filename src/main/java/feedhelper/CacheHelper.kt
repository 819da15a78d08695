/*
 * Keeps FeedRepo's bean cache and a local record of the user's sent comments in step with the feed
 * rows. Beans are written, looked up and evicted through FeedRepo. Sent comments are held here per
 * feed id until their feed is removed or the comment is deleted.
 */
package feedhelper

import app.base.TimelineItem
import app.feed2.CommentItem
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import feed.cache.FeedRepo
import feedbean.CommentListBean

/** The feed beans cached behind the list (FeedRepo's bean cache), kept in step with the rows. */
class CacheHelper {
    private lateinit var vm: AbsFeedViewModel

    /** Comments the user sent that are listed but not yet in a cached bean, by feed id. */
    private val sentComments = LinkedHashMap<Long, MutableList<CommentItem>>()

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun cacheFeed(feedBeanToCache: CommentListBean, item: TimelineItem) {
        FeedRepo.cacheWrapperBean(feedBeanToCache)
    }

    fun cacheComment(commentItem: CommentItem) {
        // The first comment for a feed creates its list, and later ones are appended in the order
        // they were sent.
        sentComments.getOrPut(commentItem.feedId) { ArrayList() }.add(commentItem)
    }

    fun sentComments(feedId: Long): List<CommentItem> = sentComments[feedId].orEmpty()

    fun removeCachedFeed(feedId: Long) {
        FeedRepo.evictCache(feedId)
        sentComments.remove(feedId)
    }

    fun removeCachedFeeds(block: (CommentListBean) -> Boolean) {
        // A cached bean whose feed id is missing or not numeric can match the filter, but it is
        // not removed.
        FeedRepo.getCachedBeans().filter(block).forEach { bean ->
            bean.feed?.id?.toLongOrNull()?.let { removeCachedFeed(it) }
        }
    }

    fun updateCachedFeed(feedId: String, block: (CommentListBean) -> Unit) {
        FeedRepo.getCachedBeans().firstOrNull { it.feed?.id == feedId }?.let(block)
    }

    fun updateCachedFeeds(block: (CommentListBean) -> Boolean) {
        // block both selects beans and may edit them, and each selected bean is written back to
        // the cache.
        FeedRepo.getCachedBeans().filter(block).forEach { FeedRepo.cacheWrapperBean(it) }
    }

    fun removeCachedComment(feedIdValue: Long, feedId: String, commentId: String) {
        // Both stores are cleared. The cached bean's comment list is replaced with a filtered
        // copy, and the sent list is matched on the comment id as text.
        updateCachedFeed(feedId) { bean -> bean.comments = bean.comments?.filter { it.commentId != commentId } }
        sentComments[feedIdValue]?.removeAll { it.commentId.toString() == commentId }
    }
}
