package conversation.dao;

/**
 * The message table (msg): one row per message, its columns those of ConversationDao2.ConversationColumn.
 */
public class ConversationTable {

    /** The table's definition, its columns in declaration order (a table that exists keeps its columns). */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS msg(");
        for (ConversationDao2.ConversationColumn column : ConversationDao2.ConversationColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnDefinition).append(",");
        }
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }

    /** The indexes: by uuid (as the schema upgrade names it) and by conversation and index. */
    public static String[] getExtraSqls() {
        return new String[]{
                "create index IF NOT EXISTS MSG_UUID_INDEX on msg(" + ConversationDao2.ConversationColumn.COLUMN_MSG_ID.columnName + ")",
                "create index IF NOT EXISTS MSG_CONVERSATION_INDEX on msg(" + ConversationDao2.ConversationColumn.COLUMN_CONVERSATION_ID.columnName
                        + "," + ConversationDao2.ConversationColumn.COLUMN_INNER_INDEX.columnName + ")"
        };
    }
}
