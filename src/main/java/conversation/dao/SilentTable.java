package conversation.dao;

/**
 * The mention table (mention): the messages that mention the user, by message uuid, with their
 * conversation and index (a recalled message's mention is removed; a conversation's unread
 * mentions are those after its read index).
 */
public class SilentTable {

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS mention(msg_uuid TEXT PRIMARY KEY,conversation_id TEXT NOT NULL,index_in_conversation BIGINT);";
    }
}
