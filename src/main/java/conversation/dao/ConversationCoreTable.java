package conversation.dao;

/**
 * The conversation core table (conversation_core): a group conversation's core info (name, icon,
 * owner, extension, mode, silence), one row per conversation.
 */
public class ConversationCoreTable {

    /** Each constant pairs a column name with its SQL type, as the table definition and the upgrades that add it use them. */
    public enum ConversationCoreColumn {
        COLUMN_ID("conversation_id", "TEXT PRIMARY KEY"),
        COLUMN_VERSION("version", "BIGINT"),
        COLUMN_NAME("name", "TEXT"),
        COLUMN_ICON("icon", "TEXT"),
        COLUMN_DESC("description", "TEXT"),
        COLUMN_NOTICE("notice", "TEXT"),
        COLUMN_OWNER_ID("owner_id", "INTEGER default -1"),
        COLUMN_SEC_OWNER("sec_owner", "TEXT"),
        COLUMN_EXT("ext", "TEXT"),
        COLUMN_SILENT("silent", "INTEGER default 0"),
        COLUMN_SILENT_NORMAL_ONLY("silent_normal_only", "INTEGER default 0"),
        COLUMN_MODE("mode", "INTEGER default 0");

        public final String columnName;
        public final String columnType;

        ConversationCoreColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    /** The table's definition, its columns in declaration order (a table that exists keeps its columns). */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS conversation_core(");
        for (ConversationCoreColumn column : ConversationCoreColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnType).append(",");
        }
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }
}
