package agent

import app.snail.session.SessionItemCallback
import app.snail.session.SessionLifecycle
import app.snail.session.SessionListController

/**
 * The session list's agent: started with the session data mediator's first ready data, it is told
 * every page's loaded and changed sessions and the whole list after each change.
 */
interface AgentLauncher : SessionLifecycle, SessionItemCallback, SessionListController
