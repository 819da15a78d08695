package completeness.repair

import com.bytedance.im.core.model.Message2

/**
 * Checks a conversation's messages held in memory against the server's and fetches the missing
 * ones (IMUseCaseClient.checkAndRepairMessages).
 */
interface MessageCompletenessCheckAndRepairUseCase {
    suspend fun checkAndRepair(conversationShortId: Int, conversationId: String, messages: List<Message2>)
}
