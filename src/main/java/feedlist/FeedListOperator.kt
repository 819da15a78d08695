package feedlist

import app.base.TimelineItem
import app.feed2.FeedItem
import feedbean.CommentListBean

/** Edits a feed list: items are built from feed beans, which are also cached. */
interface FeedListOperator {
    fun createFeedItem(feedBean: CommentListBean): FeedItem

    fun addFeedItem(position: Int, item: TimelineItem, feedBeanToCache: CommentListBean)

    fun updateFeedItem(position: Int, item: TimelineItem, feedBeanToCache: CommentListBean)

    fun removeFeedItem(id: Long, notifyData: Boolean)
}
