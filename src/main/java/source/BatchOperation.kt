package source

import app.conversation.ConversationQuery
import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import app.snail.session.SessionLifecycle
import app.snail.session.SessionPageAdapter
import app.snail.session.SessionPageObserver
import chat.session2.SessionSourceData
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import datasource.DataSourceOperation
import im.callback.Listener
import im.chatlist.sessionusers.SessionMapperHub
import im.client2.ImClient
import im.util.IMLog
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Loads the observed session pages: a page's conversations come from the IM store of its business,
 * turned into sessions, kept when the page's filter takes them, and handed on through the page
 * callback as the page's new data (ready, grouped by session type; the page's cells are kept). A page is loaded when its
 * observing starts, when it changes and when its query is updated.
 */
class BatchOperation : SessionPageAdapter(), SessionPageObserver, SessionLifecycle {
    private val observedPages = CopyOnWriteArraySet<SessionPage>()

    override fun onPageAttached(sessionPage: SessionPage) {
        observedPages.add(sessionPage)
        load(sessionPage, Int.MAX_VALUE, 0L, false)
    }

    override fun onPageDetached(sessionPage: SessionPage) {
        observedPages.remove(sessionPage)
    }

    override fun refresh(sessionPage: SessionPage) {
        if (sessionPage in observedPages) load(sessionPage, Int.MAX_VALUE, 0L, false)
    }

    override fun onResume() {
        observedPages.clear()
    }

    override fun onPause() {
        observedPages.forEach { load(it, Int.MAX_VALUE, 0L, false) }
    }

    /**
     * Loads the page again: at most maxVal sessions, newest first, with minVal as the data's cursor;
     * with needInsert they join the page's sessions instead of replacing them.
     */
    fun updateSessionQuery(
        sessionPage: SessionPage,
        minVal: Long,
        maxVal: Int,
        query: ConversationQuery,
        needInsert: Boolean
    ) {
        IMLog.info(TAG, "updateSessionQuery ${sessionPage.pageName} $minVal $maxVal $query")
        load(sessionPage, maxVal, minVal, needInsert)
    }

    private fun load(sessionPage: SessionPage, limit: Int, cursor: Long, insert: Boolean) {
        val bizId = sessionPage.businessId ?: BusinessID.SNAIL_IM
        ImClient.companion.forBusiness(bizId).getConversationList(object : Listener<List<Conversation>> {
            override fun onItem(data: List<Conversation>) {
                val sessions = data.map { SessionMapperHub.convert(it, bizId) }
                    .filter { sessionPage.filter(it) }
                    .sortedByDescending { it.effectiveTime }
                pageCallback?.invoke(PageLoad(sessionPage, sessions.take(limit), cursor, sessions.size > limit, insert))
            }

            override fun onStatus(typeFilter: IMError) {
                IMLog.warn(TAG, "load ${sessionPage.pageName} failed: $typeFilter")
            }
        })
    }

    private class PageLoad(
        private val page: SessionPage,
        private val sessions: List<ConversationItem>,
        private val cursor: Long,
        private val hasMore: Boolean,
        private val insert: Boolean
    ) : DataSourceOperation {
        override val name: String
            get() = "BatchOperation-load"
        override val session: SessionPage?
            get() = page

        override fun withSessionData(oldSessionSourceData: SessionSourceData): SessionSourceData {
            val loaded = sessions.groupBy { it.type }
            val byType = if (insert) {
                (oldSessionSourceData.sessionsByType.keys + loaded.keys).associateWith { type ->
                    val fresh = loaded[type] ?: emptyList()
                    val keys = fresh.map { it.sessionKey }.toSet()
                    (oldSessionSourceData.sessionsByType[type] ?: emptyList()).filter { it.sessionKey !in keys } + fresh
                }
            } else {
                loaded
            }
            return oldSessionSourceData.copy(sessionsByType = byType, cursor = cursor, isReady = true, hasMore = hasMore)
        }
    }

    companion object {
        private const val TAG = "SessionRefactor-BatchOperation"
    }
}
