package conversation.dao;

/**
 * The message property table (msg_property_new, as the upgrade to 17 creates it): one value per
 * message, key and idempotent id (reactions and the like), with its sender and times.
 */
public class MsgPropertyTable {

    /** Each constant pairs a column name with its SQL type, as the table definition and the upgrades that add it use them. */
    public enum MsgPropertyColumn {
        COLUMN_MSG_UUID("msg_uuid", "TEXT"),
        COLUMN_CONVERSATION_ID("conversation_id", "TEXT NOT NULL"),
        COLUMN_KEY("key", "TEXT"),
        COLUMN_IDEMPOTENT_ID("idempotent_id", "TEXT"),
        COLUMN_SENDER("sender", "INTEGER"),
        COLUMN_SENDER_SEC("sender_sec", "TEXT"),
        COLUMN_CREATE_TIME("create_time", "INTEGER"),
        COLUMN_VALUE("value", "TEXT"),
        COLUMN_DELETED("deleted", "INTEGER"),
        COLUMN_VERSION("version", "INTEGER"),
        COLUMN_STATUS("status", "INTEGER"),
        COLUMN_CREATE_TIME_V2("create_time_v2", "INTEGER"),
        COLUMN_URL("url", "TEXT");

        public final String columnName;
        public final String columnType;

        MsgPropertyColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    /** The table's definition, its columns in declaration order, keyed as the upgrade to 17 keys it. */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS msg_property_new(");
        for (MsgPropertyColumn column : MsgPropertyColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnType).append(",");
        }
        return sb.append("PRIMARY KEY(msg_uuid,key,idempotent_id));").toString();
    }
}
