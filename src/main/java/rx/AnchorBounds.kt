package rx

import im.event.SendEvent

/** The chat's read mark reached the message of this seq (index): posted to the chat room after the read receipt. */
class AnchorBounds(val seq: Long) : SendEvent
