package agent

import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import app.snail.session.SessionListHolder
import app.snail.session.SessionState
import java.util.concurrent.ConcurrentHashMap

/**
 * The agent of the read-receipt revamp: keeps each page's latest sessions and the whole list while
 * it works (from start to finish).
 */
class AgentLauncherImpl : SessionListHolder(), AgentLauncher {
    private val pageSessions = ConcurrentHashMap<SessionPage, List<ConversationItem>>()

    @Volatile
    private var working = false

    @Volatile
    private var sessions: List<ConversationItem> = emptyList()

    override fun onResume() {
        working = false
        pageSessions.clear()
        sessions = emptyList()
    }

    override fun onPause() {
        working = true
    }

    override fun onSessionListUpdated(sessionPage: SessionPage, newList: List<ConversationItem>) {
        if (working) pageSessions[sessionPage] = newList.toList()
    }

    override fun onSessionItemChanged(sessionPage: SessionPage, newItem: ConversationItem) {
        if (!working) return
        val old = pageSessions[sessionPage] ?: emptyList()
        pageSessions[sessionPage] = old.filter { it.sessionKey != newItem.sessionKey } + newItem
    }

    override fun onSessionsUpdated(sessionList: List<ConversationItem>) {
        if (working) sessions = sessionList.toList()
    }

    override fun getState2(): SessionState = SessionState.LOGIN

    override fun getPageName(): String = "AgentLauncherImpl"
}
