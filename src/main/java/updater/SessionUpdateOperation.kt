package updater

import app.im.session2.ConversationItem
import app.snail.session.SessionLifecycle
import app.snail.session.SessionListHolder
import im.util.IMLog

/** The session updater of the session data mediator: it is told the whole list after each change while it works. */
class SessionUpdateOperation : SessionListHolder(), SessionLifecycle {
    @Volatile
    private var working = false

    override fun onResume() {
        working = false
    }

    override fun onPause() {
        working = true
    }

    override fun onSessionsUpdated(sessionList: List<ConversationItem>) {
        if (working) IMLog.debug(TAG, "sessions: ${sessionList.size}")
    }

    companion object {
        private const val TAG = "SessionRefactor-SessionUpdateOperation"
    }
}
