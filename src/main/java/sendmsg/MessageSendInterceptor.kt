package sendmsg

import im.client2.EventTracker

/** Looks at a message before it is sent; returning true takes the message over, so it is not sent as built. */
fun interface MessageSendInterceptor {
    fun intercept(builder: EventTracker.MessageSendBuilder, enterFrom: String?): Boolean
}
