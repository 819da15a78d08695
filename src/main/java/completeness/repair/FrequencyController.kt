package completeness.repair

/**
 * How often the completeness repairs may run: a conversation's messages are checked, and an inbox's
 * conversations, at most once in a while; and whether what is found missing is repaired at all.
 */
interface FrequencyController {
    fun shouldCheck(conversationId: String): Boolean

    fun markChecked(conversationId: String)

    fun shouldPerform(inboxId: Int): Boolean

    fun markPerformed(inboxId: Int)

    fun isRepairEnabled(): Boolean
}
