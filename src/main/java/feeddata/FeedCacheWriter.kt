package feeddata

import feed.cache.FeedRepo
import feedbean.CommentListBean

/** Writes feed beans into FeedRepo's bean cache. */
object FeedCacheWriter {
    /** Caches the bean under its new id (the post got its server id) and drops the old entry. */
    fun replace(bean: CommentListBean?, oldId: Long, newId: Long, cache: Boolean) {
        FeedRepo.evictCache(oldId)
        if (cache && bean != null && newId != 0L) FeedRepo.cacheWrapperBean(bean)
    }

    /** The bean cache is written synchronously; nothing is held back to flush. */
    fun flush() {}
}
