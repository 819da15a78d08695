package im.event

/** Something the chat room shows with its messages changed: the message list is submitted again. */
object ChatRoomUpdateEvent : SendEvent
