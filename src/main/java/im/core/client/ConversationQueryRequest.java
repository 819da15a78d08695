package im.core.client;

/**
 * The client's pull policy (IMConfig.pullPolicy). DEFAULT is one shared instance.
 */
public class ConversationQueryRequest {
    public static final ConversationQueryRequest DEFAULT = new ConversationQueryRequest();
}
