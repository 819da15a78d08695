package completeness.repair

/**
 * Checks an inbox's local conversations against the server's list and repairs the missing or stale
 * ones (IMUseCaseClient.checkAndRepairConversations).
 */
interface ConversationCompletenessCheckAndRepairUseCase {
    suspend fun checkAndRepair(inboxId: Int)
}
