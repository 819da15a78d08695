package conversation.dao;

import im.core.client.ImClientCore;

/**
 * The attachment table (attchment, as the schema upgrades name it): a message's media files, one row
 * per attachment of a message. The client's container (ServiceContainer.getSessionService) drops a
 * message's attachments through it.
 */
public class AttachmentTable {
    private final ImClientCore client;

    public AttachmentTable(ImClientCore client) {
        this.client = client;
    }

    public boolean deleteAttachments(String messageUuid) {
        return client.getServices().getImServices().getUserService().delete("attchment", AttachmentColumn.COLUMN_MSG_UUID.columnName + "=?", new String[]{messageUuid});
    }

    /** Each constant pairs a column name with its SQL type, as the table definition and the upgrades that add it use them. */
    public enum AttachmentColumn {
        COLUMN_MSG_UUID("msg_uuid", "TEXT"),
        COLUMN_INDEX("att_index", "INTEGER"),
        COLUMN_LOCAL_PATH("local_path", "TEXT"),
        COLUMN_REMOTE_URL("remote_url", "TEXT"),
        COLUMN_LENGTH("length", "BIGINT"),
        COLUMN_TYPE("type", "TEXT"),
        COLUMN_STATUS("status", "INTEGER"),
        COLUMN_EXT("ext", "TEXT"),
        COLUMN_DISPLAY_TYPE("display_type", "TEXT"),
        COLUMN_MIME_TYPE("mime_type", "TEXT"),
        COLUMN_UPLOAD_URI("upload_uri", "TEXT"),
        COLUMN_MEDIA_TYPE("media_type", "INTEGER"),
        COLUMN_MEDIA_URL_STRUCT("media_url_struct", "TEXT");

        public final String columnName;
        public final String columnType;

        AttachmentColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    /** The table's definition, its columns in declaration order (a table that exists keeps its columns). */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS attchment(");
        for (AttachmentColumn column : AttachmentColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnType).append(",");
        }
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }

    /** The index by message, which both onCreate and the upgrade to 37 run. */
    public static String getExtraSql() {
        return "create index IF NOT EXISTS ATTACHMENT_MSG_INDEX on attchment(" + AttachmentColumn.COLUMN_MSG_UUID.columnName + ")";
    }
}
