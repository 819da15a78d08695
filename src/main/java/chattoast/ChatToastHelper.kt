package chattoast

import im.util.IMLog

/** Reports chat states that the chat screen does not expect, such as a notice fetch in a chat without a valid scene. */
object ChatToastHelper {
    @JvmStatic
    fun report(message: String) = IMLog.warn("ChatToastHelper", "chat notice fetch without a valid scene: $message")
}
