package updater

import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import app.snail.session.SessionItemCallback
import app.snail.session.SessionLifecycle
import app.snail.session.SessionListHolder
import app.snail.session.SessionState
import im.util.IMLog

/** The source updater of the session data mediator: told each page's loaded and changed sessions and the whole list. */
open class SessionSourceUpdater(private val tag: String = TAG) : SessionListHolder(), SessionItemCallback, SessionLifecycle {
    override fun onResume() {
        IMLog.info(tag, "finish working")
    }

    override fun onPause() {
        IMLog.info(tag, "start working")
    }

    override fun onSessionListUpdated(sessionPage: SessionPage, newList: List<ConversationItem>) {
        IMLog.debug(tag, "${sessionPage.pageName} loaded ${newList.size}")
    }

    override fun onSessionItemChanged(sessionPage: SessionPage, newItem: ConversationItem) {
        IMLog.debug(tag, "${sessionPage.pageName} changed ${newItem.sessionKey}")
    }

    override fun getState2(): SessionState = SessionState.NONE

    override fun getPageName(): String = tag

    companion object {
        private const val TAG = "SessionRefactor-SessionSourceUpdater"
    }
}
