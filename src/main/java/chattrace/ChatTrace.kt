package chattrace

import android.os.SystemClock

/** One rebuild of the chat's message list, timed from its start. */
class ChatTrace {
    var startMillis: Long = SystemClock.elapsedRealtime()
        private set
    var duplex: Boolean = false
        private set

    fun start(duplex: Boolean) {
        startMillis = SystemClock.elapsedRealtime()
        this.duplex = duplex
    }
}
