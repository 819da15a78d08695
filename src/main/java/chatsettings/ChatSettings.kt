package chatsettings

/**
 * The chat settings the action bar reads: permissions().isAllowed(uid) tells whether light
 * interactions may go to or from a user. No per-user light-interaction setting is kept in this app,
 * so every known user (a non-empty uid) is allowed.
 */
class ChatSettings private constructor() {
    private val permissions = Permissions()

    fun permissions(): Permissions = permissions

    class Permissions {
        fun isAllowed(uid: String?): Boolean = !uid.isNullOrEmpty()
    }

    companion object {
        private val instance = ChatSettings()

        @JvmStatic
        fun get(): ChatSettings = instance
    }
}
