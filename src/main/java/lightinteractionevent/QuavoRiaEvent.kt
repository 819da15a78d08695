package lightinteractionevent

/** A light interaction (QuavoRia) came on screen in a chat (posted on the EventBus): its animation video to play over the chat, if it has one. */
class QuavoRiaEvent(val conversationId: String, val videoSource: String?)
