package events

import im.event.SendEvent

/** A group of collapsed inline notices was expanded or folded. */
object CollapseStateChangedEvent : SendEvent
