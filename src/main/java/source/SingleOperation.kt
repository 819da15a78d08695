package source

import app.snail.session.SessionLifecycle
import app.snail.session.SessionPageAdapter

/**
 * The single-session source of the session data mediator: its data is ready once it works (from
 * its start to its finish).
 */
class SingleOperation : SessionPageAdapter(), SessionLifecycle {
    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    override fun onResume() {
        ready = false
    }

    override fun onPause() {
        ready = true
    }
}
