package app.feed.comment

import app.feed.model.Feed
import app.ui.state.WebViewCallback
import feed.cache.FeedCache
import feedbean.CommentListBean

/**
 * Puts a moment the profile's list has just taken in (FeedApi.bindCell) into a moments cache: at the head of its
 * author's first cached page, so that the page read from the cache shows it before the next fetch.
 */
object MomentsVMCacheDelegate {
    fun insertMomentCache(repo: FeedCache, startTime: Long, feed: Feed, item: WebViewCallback) {
        repo.insertFeedWrapperBeanAtFirstPlace(feed.authorUserId, CommentListBean(feed = feed))
    }
}
