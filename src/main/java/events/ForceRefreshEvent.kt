package events

import im.event.SendEvent

/** Rebuilds the whole list from the conversation's messages (something shown with them changed). */
class ForceRefreshEvent : SendEvent
