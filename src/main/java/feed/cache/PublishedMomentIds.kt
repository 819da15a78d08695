package feed.cache

/**
 * Remembers which moment each finished publish task became (task id -> moment id), so the feed
 * can match a preloaded post with the publish that produced it.
 */
object PublishedMomentIds {
    private val publishedMoments = LinkedHashMap<Long, Long>()

    @Synchronized
    fun onPostPublished(taskId: Long, momentId: Long, count: Int, fromDraft: Boolean) {
        if (momentId == 0L) return
        publishedMoments[taskId] = momentId
    }

    @Synchronized
    fun momentOf(taskId: Long): Long? = publishedMoments[taskId]
}
