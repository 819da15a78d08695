package updater

import app.snail.session.SessionLifecycle
import log.SessionLog

/** Times the session data mediator's working spans (start working to finish) on the session timeline. */
class SessionStatsFactory : SessionLifecycle {
    override fun onResume() {
        SessionLog.timeline().end(WORKING)
    }

    override fun onPause() {
        SessionLog.timeline().begin(WORKING)
    }

    companion object {
        private const val WORKING = "working"
    }
}
