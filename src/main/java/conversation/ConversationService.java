package conversation;

/**
 * The IM client's conversation service (ImServiceProvider.getConversationService). No caller calls a member of it yet.
 */
public interface ConversationService {
}
