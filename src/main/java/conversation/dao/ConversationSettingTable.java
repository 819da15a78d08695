package conversation.dao;

/**
 * The conversation settings table (conversation_setting): one row of user settings per
 * conversation, keyed by the conversation id.
 */
public class ConversationSettingTable {

    /**
     * Each constant pairs a column name with its SQL type, as pasted into the table definition and
     * the schema upgrades that add the column.
     */
    public enum ConversationSettingColumn {
        COLUMN_ID("conversation_id", "TEXT PRIMARY KEY"),
        COLUMN_MUTE("mute", "INTEGER"),
        COLUMN_CATEGORY("category", "INTEGER"),
        COLUMN_SET_TOP_TIME("set_top_time", "BIGINT"),
        COLUMN_SET_FAVORITE_TIME("set_favorite_time", "BIGINT");

        public final String columnName;
        public final String columnType;

        ConversationSettingColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    /** The table's definition, its columns in declaration order (a table that exists keeps its columns). */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS conversation_setting(");
        for (ConversationSettingColumn column : ConversationSettingColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnType).append(",");
        }
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }
}
