package chatlist.processor

import app.im.session2.SessionPage
import app.snail.session.SessionState
import session.SessionVO

/**
 * A processor of the chat list's rows in one session stage: told each changed row and each new row
 * list of a page; the base does nothing with them.
 */
abstract class BaseSessionProcessor {
    abstract val sessionType: SessionState

    open fun onSessionUpdated(sessionVO: SessionVO, sessionPage: SessionPage) {
    }

    open fun onSessionListUpdated(voList: List<SessionVO>, sessionPage: SessionPage) {
    }
}
