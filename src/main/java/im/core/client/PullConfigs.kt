package im.core.client

import app.config2.PullMsgFrequencyConfig

/**
 * How the client pulls its inboxes (IMConfig.draviVioConfig): the pull frequency rules the debouncer
 * applies, and whether pull intents are gathered for a while and sent as one request.
 */
class DraviVioConfig(
    private val debounce: PullMsgFrequencyConfig = PullMsgFrequencyConfig(),
    private val buffer: PullBufferConfig = PullBufferConfig(),
) {
    fun debounceConfig(): PullMsgFrequencyConfig = debounce

    fun bufferConfig(): PullBufferConfig = buffer
}

/** Whether pull intents are buffered, and how long (ms) they wait before one combined pull. */
class PullBufferConfig(private val enabled: Boolean = false, private val delay: Long = 500L) {
    fun enabled(): Boolean = enabled

    fun delay(): Long = delay
}

/**
 * How an inbox's receive buffer works (IMConfig.receiveConfig): whether it skips the conversation
 * updates of messages waiting for a cursor gap, and how long after an advance it stores the cursor.
 */
class ReceiveConfig(
    private val skipWaitingConversationUpdate: Boolean = false,
    private val cursorSave: CursorSaveConfig = CursorSaveConfig(),
) {
    fun skipWaitingConversationUpdate(): Boolean = skipWaitingConversationUpdate

    fun cursorSaveConfig(): CursorSaveConfig = cursorSave
}

/** The delay (ms) before an advanced cursor is stored. */
class CursorSaveConfig(private val delayMillis: Long = 5000L) {
    fun delayMillis(): Long = delayMillis
}
