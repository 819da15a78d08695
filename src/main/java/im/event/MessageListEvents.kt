package im.event

import com.bytedance.im.core.model.Message2

/** A page of the chat's message list was loaded (isSuccess false: the load failed). */
class MessageListEvent(val messages: List<Message2>, val isSuccess: Boolean) : SendEvent

/** A page of the chat's message list was loaded with a flag of the load (isSuccess false: it failed). */
class MessageListWithFlagEvent(val messages: List<Message2>, val isSuccess: Boolean) : SendEvent

/** A set of the chat's messages was loaded at once (e.g. around a searched message). */
class MessageCollectionEvent(val messages: List<Message2>) : SendEvent

/** Messages of the chat were refreshed from the server (their content or resources changed). */
class MessageRefreshEvent(val messages: List<Message2>) : SendEvent
