package events

import im.event.SendEvent

/** The list's footer (the preshown sticker row) changed. */
object FooterRefreshEvent : SendEvent
