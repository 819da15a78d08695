package im.core.client

/**
 * How the client sends messages (IMConfig.messageConfig): whether a send reads its conversation
 * fresh from the local database, and whether media attachments go with it.
 */
class MessageConfig(val isEnabled: Boolean = false, val mediaConfig: MediaConfig = MediaConfig())

/** Whether a sent message's attachments are sent as its media list. */
class MediaConfig(val enabled: Boolean = true)
