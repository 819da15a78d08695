package sendretry

import im.util.IMLog

/** Sends a message again (the block) when the user asks, logging why (e.g. "not_sent"). */
class SendRetryHelper(private val resend: () -> Unit, private val reason: String) {
    fun start() {
        IMLog.info("SendRetryHelper", "resend: $reason")
        resend()
    }
}
