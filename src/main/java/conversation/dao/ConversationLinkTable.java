package conversation.dao;

/**
 * The conversation link table (conversation_link): the link a conversation is shared or joined by,
 * one row per conversation.
 */
public class ConversationLinkTable {
    /** The client whose database holds the table (the client's container makes one per client). */
    private final im.core.client.ImClientCore client;

    public ConversationLinkTable(im.core.client.ImClientCore client) {
        this.client = client;
    }

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS conversation_link(conversation_id TEXT PRIMARY KEY,link TEXT,ext TEXT);";
    }
}
