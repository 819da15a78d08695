package source

import app.im.session2.SessionPage
import app.snail.session.SessionLifecycle
import app.snail.session.SessionPageAdapter
import im.util.IMLog

/** The message data source of the session data mediator: it logs the page events it is told. */
class MessageDataSource : SessionPageAdapter(), SessionLifecycle {
    override fun onPageShown(sessionPage: SessionPage) {
        IMLog.debug(TAG, "shown ${sessionPage.pageName}")
    }

    override fun onPageHidden(sessionPage: SessionPage) {
        IMLog.debug(TAG, "hidden ${sessionPage.pageName}")
    }

    override fun onResume() {
        IMLog.info(TAG, "finish working")
    }

    override fun onPause() {
        IMLog.info(TAG, "start working")
    }

    companion object {
        private const val TAG = "SessionRefactor-MessageDataSource"
    }
}
