package feedresult

import app.base.TimelineItem

/** The rows of the moments tab's last load, for readers outside the tab (e.g. the detail page). */
object FeedResultCache {
    @Volatile
    var items: List<TimelineItem> = emptyList()
        private set

    /** A refresh (or a cache load) replaces the rows; a next page is appended. */
    fun update(resultItems: List<TimelineItem>, isRefresh: Boolean, fromCache: Boolean) {
        items = if (isRefresh || fromCache) ArrayList(resultItems) else items + resultItems
    }
}
