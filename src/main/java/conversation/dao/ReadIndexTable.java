package conversation.dao;

/**
 * The conversation key-value table (conversation_kv): values stored per conversation under a key,
 * which a list query can filter on (ConvKvTableQuery joins it once per key it names).
 */
public class ReadIndexTable {
    public static final ReadIndexTable INSTANCE = new ReadIndexTable();

    /** The client whose database holds the table (the client's container makes one per client); none for INSTANCE. */
    private final im.core.client.ImClientCore client;

    private ReadIndexTable() {
        this(null);
    }

    public ReadIndexTable(im.core.client.ImClientCore client) {
        this.client = client;
    }

    public final String getTableName() {
        return "conversation_kv";
    }

    public enum ReadIndexColumn {
        COLUMN_CONV_ID("conversation_id", "TEXT NOT NULL"),
        COLUMN_KEY("key", "TEXT NOT NULL"),
        COLUMN_VALUE("value", "TEXT");

        private final String name;
        private final String type;

        ReadIndexColumn(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public final String getName() {
            return name;
        }

        public final String getType() {
            return type;
        }
    }

    /** The table's definition: one value per conversation and key. */
    public final String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append("(");
        for (ReadIndexColumn column : ReadIndexColumn.values()) {
            sb.append(column.getName()).append(" ").append(column.getType()).append(",");
        }
        return sb.append("PRIMARY KEY(").append(ReadIndexColumn.COLUMN_CONV_ID.getName()).append(",")
                .append(ReadIndexColumn.COLUMN_KEY.getName()).append("));").toString();
    }

    /** Run once after the table is created: the index a list query's join by key uses. */
    public final String getExtraSql() {
        return "create index CONVERSATION_KV_KEY_INDEX on " + getTableName() + "(" + ReadIndexColumn.COLUMN_KEY.getName() + ")";
    }
}
