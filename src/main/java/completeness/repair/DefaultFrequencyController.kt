package completeness.repair

import im.core.client.ImClientCore
import java.util.concurrent.ConcurrentHashMap

/**
 * The client's frequency controller: a conversation, or an inbox, is checked again only when its last
 * check is at least CHECK_INTERVAL_MS old (in this run); repairs run when the client's config enables
 * them (IMConfig.enableRepair).
 */
class DefaultFrequencyController(private val clientContext: ImClientCore) : FrequencyController {
    private val checkedConversations = ConcurrentHashMap<String, Long>()
    private val performedInboxes = ConcurrentHashMap<Int, Long>()

    override fun shouldCheck(conversationId: String): Boolean = isDue(checkedConversations[conversationId])

    override fun markChecked(conversationId: String) {
        checkedConversations[conversationId] = clientContext.currentTimeMs
    }

    override fun shouldPerform(inboxId: Int): Boolean = isDue(performedInboxes[inboxId])

    override fun markPerformed(inboxId: Int) {
        performedInboxes[inboxId] = clientContext.currentTimeMs
    }

    override fun isRepairEnabled(): Boolean = clientContext.config.enableRepair

    private fun isDue(lastTime: Long?): Boolean = lastTime == null || clientContext.currentTimeMs - lastTime >= CHECK_INTERVAL_MS

    companion object {
        const val CHECK_INTERVAL_MS = 10 * 60 * 1000L
    }
}
