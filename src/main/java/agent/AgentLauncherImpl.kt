package agent

import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import app.snail.session.SessionListHolder
import app.snail.session.SessionState
import im.util.IMLog

/**
 * The agent of the read-receipt revamp, in the signed-in stage: it logs the pages' loaded and
 * changed sessions and the whole list it is told while it works (from start to finish).
 */
class AgentLauncherImpl : SessionListHolder(), AgentLauncher {
    @Volatile
    private var working = false

    override fun onResume() {
        working = false
    }

    override fun onPause() {
        working = true
    }

    override fun onSessionListUpdated(sessionPage: SessionPage, newList: List<ConversationItem>) {
        if (working) IMLog.debug(TAG, "${sessionPage.pageName} loaded ${newList.size}")
    }

    override fun onSessionItemChanged(sessionPage: SessionPage, newItem: ConversationItem) {
        if (working) IMLog.debug(TAG, "${sessionPage.pageName} changed ${newItem.sessionKey}")
    }

    override fun onSessionsUpdated(sessionList: List<ConversationItem>) {
        if (working) IMLog.debug(TAG, "sessions: ${sessionList.size}")
    }

    override fun getState2(): SessionState = SessionState.LOGIN

    override fun getPageName(): String = TAG

    companion object {
        private const val TAG = "AgentLauncherImpl"
    }
}
