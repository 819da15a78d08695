package screenshot

/**
 * The user tapped the screenshot notice of a chat (posted on the EventBus); id is the chat's conversation id, messageId
 * the id of the message the notice is about.
 */
data class ScreenshotEvent(val id: String, val messageId: Long)
