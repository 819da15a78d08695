package store;

/**
 * One conversation of the IM core, by its id (IMCoreApi.getConversation); no caller calls a member
 * of it yet.
 */
public interface ConversationHandle {
}
