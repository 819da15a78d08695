package conversation.dao;

/**
 * The conversation silence table (conversation_silent): whether a conversation is silenced, and
 * since when, one row per conversation.
 */
public class SilentTable {

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS conversation_silent(conversation_id TEXT PRIMARY KEY,silent INTEGER default 0,silent_time BIGINT default 0);";
    }
}
