package conversation.dao;

import im.core.client.ImClientCore;

/**
 * The conversation meta table (conversation_meta): a conversation's meta values by key (its labels
 * among them). The client's container (ServiceContainer.getTypingService) drops a deleted
 * conversation's values through it.
 */
public class ConversationMetaTable {
    private final ImClientCore client;

    public ConversationMetaTable(ImClientCore client) {
        this.client = client;
    }

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS conversation_meta(conversation_id TEXT NOT NULL,key TEXT NOT NULL,value TEXT,PRIMARY KEY(conversation_id,key));";
    }

    /** The index by key, which onCreate and the upgrade to 32 run after the table. */
    public static String[] getExtraSqls() {
        return new String[]{"create index IF NOT EXISTS CONVERSATION_META_KEY_INDEX on conversation_meta(key)"};
    }

    public boolean deleteLabels(String conversationId) {
        return client.getServices().getImServices().getUserService().delete("conversation_meta", "conversation_id=?", new String[]{conversationId});
    }

    /** quotedIds: the conversations' ids as the DAO's bulk delete lists them ('a','b'). */
    public boolean deleteLabelsIn(String quotedIds) {
        return client.getServices().getImServices().getUserService().execute("delete from conversation_meta where conversation_id in (" + quotedIds + ")");
    }
}
