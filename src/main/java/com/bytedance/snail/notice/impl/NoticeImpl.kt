/*
 * Serves NoticeApi by reading counts from the shared NoticeCountManager and starting every request
 * as a coroutine on the IO dispatcher. Each request method returns at once, and callers learn the
 * outcome only through callbacks. Count-change listeners live in the manager, and post-id
 * listeners live in the repository's cachedList.
 */
package com.bytedance.snail.notice.impl

import com.bytedance.snail.notice.NoticeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notice.tracking.IdListCallback
import notice.tracking.PositionListener
import notice4.NoticeCountManager
import notice4.NoticeRepository

/**
 * The notice module's service (ServiceLocator's NoticeApi): counts come from NoticeCountManager,
 * which each count fetch through NoticeRepository updates; requests run off the main thread.
 */
class NoticeImpl : NoticeApi {
    private val counts = NoticeCountManager.instance
    /**
     * This scope has no parent job, so launched requests are not tied to any screen's lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * These four getters read the manager's values on each call, and nothing is cached here.
     */
    override fun getBadgeCount(): Int = counts.badgeCount

    override fun getNewCount(): Int = counts.newCount

    override fun getTotalCount(): Int = counts.totalCount

    override fun getUnreadCount(): Int = counts.unreadCount

    override fun resetCounts() {
        counts.resetCounts()
    }

    override fun refresh() {
        // Both callbacks take the interface's default of null, so the caller is not told when the
        // fetch ends; refreshUnreadCount makes the same request.
        fetchNoticeCount(counts.currentTab)
    }

    override fun refreshUnreadCount() {
        fetchNoticeCount(counts.currentTab)
    }

    override fun markAllRead() {
        scope.launch { NoticeRepository.INSTANCE.fetchNoticeStatus() }
    }

    override fun fetchNoticeCount(tab: Int, onError: ((Int, String) -> Unit)?, onSuccess: (() -> Unit)?) {
        scope.launch {
            // The repository's error callback may pass a null message, which becomes an empty
            // string to fit NoticeApi's non-null String. A null onError is passed on as null
            // rather than being wrapped.
            NoticeRepository.INSTANCE.fetchNotice(tab, onError?.let { { code: Int, msg: String? -> it(code, msg ?: "") } }) { onSuccess?.invoke() }
        }
    }

    override fun preloadNoticeList(onError: ((Int, String) -> Unit)?, onSuccess: (() -> Unit)?) {
        scope.launch {
            NoticeRepository.INSTANCE.fetchDefaultPage(onError?.let { { code: Int, msg: String? -> it(code, msg ?: "") } }) { onSuccess?.invoke() }
        }
    }

    override fun registerNoticeCountChangeListener(listener: PositionListener) {
        counts.addListener(listener)
    }

    override fun unregisterNoticeCountChangeListener(listener: PositionListener) {
        counts.removeListener(listener)
    }

    override fun addNoticeListener(listener: IdListCallback) {
        val listeners = NoticeRepository.INSTANCE.cachedList
        // The contains check keeps one entry per listener, so adding the same listener twice
        // leaves a single entry that one removeNoticeListener call takes out.
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    override fun removeNoticeListener(listener: IdListCallback) {
        NoticeRepository.INSTANCE.cachedList.remove(listener)
    }
}
