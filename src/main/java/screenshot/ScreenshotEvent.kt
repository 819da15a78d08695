package screenshot

/** The user tapped the screenshot notice of a chat (posted on the EventBus); id is the chat's conversation id. */
data class ScreenshotEvent(val id: String)
