package com.bytedance.snail.notice

import notice.tracking.IdListCallback
import notice.tracking.PositionListener
import service.locator.ServiceLocator

/**
 * The notice module's service (implementation: notice.impl.NoticeImpl, found through the
 * ServiceLocator): the counts of the user's notices, their refresh, and the listeners told when
 * a count changes or new notices name posts.
 */
interface NoticeApi {
    /** Why the badge shows: 1 after a cold start, 2 for a new notice, another value for unread ones. */
    fun getBadgeCount(): Int

    fun getNewCount(): Int

    fun getTotalCount(): Int

    fun getUnreadCount(): Int

    /** Clears the new and unread counts (the user has seen the notices). */
    fun resetCounts()

    /** Fetches the counts again; listeners hear of a change. */
    fun refresh()

    fun refreshUnreadCount()

    fun markAllRead()

    /** Fetches the counts of notice tab [tab]; onError gets the status code and message. */
    fun fetchNoticeCount(tab: Int = 0, onError: ((Int, String) -> Unit)? = null, onSuccess: (() -> Unit)? = null)

    /** Fetches the first page of notices ahead of the notice page. */
    fun preloadNoticeList(onError: ((Int, String) -> Unit)? = null, onSuccess: (() -> Unit)? = null)

    fun registerNoticeCountChangeListener(listener: PositionListener)

    fun unregisterNoticeCountChangeListener(listener: PositionListener)

    /** Told the ids of the posts that fetched notices name. */
    fun addNoticeListener(listener: IdListCallback)

    fun removeNoticeListener(listener: IdListCallback)

    companion object {
        /** The implementation is looked up on first use. */
        val instance: NoticeApi by lazy { ServiceLocator.instance().get(NoticeApi::class.java) }

        @JvmStatic
        fun get(): NoticeApi = instance

        fun getApi(): NoticeApi = instance
    }
}
