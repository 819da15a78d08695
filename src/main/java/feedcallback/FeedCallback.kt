package feedcallback

import app.feed.model.Feed
import app.ui.state.StableIdItem

/**
 * A moments list that takes publish updates (PublishMomentService): it makes a row from a feed,
 * removes a post, replaces or inserts a row (caching the row's feed), and gives its rows.
 */
interface FeedCallback<T> {
    fun createItem(feedBean: Feed): T

    fun removePost(feedId: Long, useCallback: Boolean = true)

    fun onItemUpdated(index: Int, item: StableIdItem, feedBeanToCache: Feed)

    fun onItemInserted(index: Int, item: StableIdItem, feedBeanToCache: Feed)

    fun getItemList(): List<Any>?

    /** Whether the list's view model has its state (its first state is set). */
    fun isInitialized(): Boolean
}
