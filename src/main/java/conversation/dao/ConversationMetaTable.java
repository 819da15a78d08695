package conversation.dao;

/**
 * The conversation meta table (conversation_meta): a conversation's meta values by key.
 */
public class ConversationMetaTable {

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS conversation_meta(conversation_id TEXT NOT NULL,key TEXT NOT NULL,value TEXT,PRIMARY KEY(conversation_id,key));";
    }

    /** The index by key, which onCreate and the upgrade to 32 run after the table. */
    public static String[] getExtraSqls() {
        return new String[]{"create index IF NOT EXISTS CONVERSATION_META_KEY_INDEX on conversation_meta(key)"};
    }
}
