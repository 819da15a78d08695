package updater

import agent.AgentLauncher
import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import app.snail.session.SessionListHolder
import app.snail.session.SessionState
import im.util.IMLog

/** The agent while the read-receipt revamp is off: it only logs what it is told. */
class FallbackAgentLauncher : SessionListHolder(), AgentLauncher {
    override fun onResume() {
        IMLog.info(TAG, "finish working")
    }

    override fun onPause() {
        IMLog.info(TAG, "start working")
    }

    override fun onSessionListUpdated(sessionPage: SessionPage, newList: List<ConversationItem>) {
        IMLog.debug(TAG, "${sessionPage.pageName} loaded ${newList.size}")
    }

    override fun onSessionItemChanged(sessionPage: SessionPage, newItem: ConversationItem) {
        IMLog.debug(TAG, "${sessionPage.pageName} changed ${newItem.sessionKey}")
    }

    override fun getState2(): SessionState = SessionState.NONE

    override fun getPageName(): String = TAG

    companion object {
        private const val TAG = "FallbackAgentLauncher"
    }
}
