package store;

/**
 * A conversation search of the IM core (IMCoreApi.createConversationQuery); no caller calls a member
 * of it yet.
 */
public interface ConversationQuery {
}
