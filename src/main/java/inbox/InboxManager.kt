package inbox

/**
 * The inbox's state for the session list: the inbox is on while the session data mediator works
 * (from its hire to its finish), and the inbox-state updaters run only then.
 */
class InboxManager private constructor() {
    @Volatile
    private var enabled = false

    fun isInboxEnabled(): Boolean = enabled

    fun onHire() {
        enabled = true
    }

    fun onFinishWorking() {
        enabled = false
    }

    companion object {
        private val instance = InboxManager()

        @JvmStatic
        fun get(): InboxManager = instance
    }
}
