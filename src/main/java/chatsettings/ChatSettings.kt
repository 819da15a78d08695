package chatsettings

import app.im.sayhi.SayHiSender
import im.chat.ui.EntranceButtonProvider

/**
 * The chat settings the action bar reads: permissions().isAllowed(uid) tells whether light
 * interactions may go to or from a user. No per-user light-interaction setting is kept in this app,
 * so every known user (a non-empty uid) is allowed. The chat notice reads its say-hi service here.
 */
class ChatSettings private constructor() {
    private val permissions = Permissions()

    fun permissions(): Permissions = permissions

    /** The say-hi service of a chat with a user (its entrance text, the say-hi send, the greeting marks). */
    fun getImSayHiService(): EntranceButtonProvider = SayHiSender.INSTANCE

    class Permissions {
        fun isAllowed(uid: String?): Boolean = !uid.isNullOrEmpty()
    }

    private val settingsManager = SettingsManager()

    /** The chat settings' manager, asked to refresh when a chat privacy setting (safe mode) changes. */
    fun getSettingsManager(): SettingsManager = settingsManager

    class SettingsManager {
        /** Nothing is kept to reload: the chat reads the privacy settings (PrivacyApi) from their store each time. */
        fun refresh() {
        }
    }

    companion object {
        private val instance = ChatSettings()

        @JvmStatic
        fun get(): ChatSettings = instance
    }
}
