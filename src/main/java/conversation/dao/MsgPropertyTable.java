package conversation.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.bytedance.im.core.model.Message2;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The message property table (msg_property_new, as the upgrade to 17 creates it): one value per
 * message, key and idempotent id (reactions and the like), with its sender and times. A message that
 * quotes another keeps the quote (its ReferenceInfo as JSON) here under "ref_" + the quoted message's id;
 * the client's container (ServiceContainer.getSyncService) writes, finds and updates those.
 */
public class MsgPropertyTable {
    private final ImClientCore client;

    public MsgPropertyTable(ImClientCore client) {
        this.client = client;
    }

    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    /** Stores (or replaces) the message's value under the key, in the message's conversation. */
    public boolean put(String messageUuid, String key, String value) {
        Message2 message = client.getServices().getImServices().getContainer().getDraftService().getMessage(messageUuid);
        ContentValues values = new ContentValues();
        values.put(MsgPropertyColumn.COLUMN_MSG_UUID.columnName, messageUuid);
        values.put(MsgPropertyColumn.COLUMN_CONVERSATION_ID.columnName, message == null || message.getConversationId() == null ? "" : message.getConversationId());
        values.put(MsgPropertyColumn.COLUMN_KEY.columnName, key);
        values.put(MsgPropertyColumn.COLUMN_IDEMPOTENT_ID.columnName, "");
        values.put(MsgPropertyColumn.COLUMN_VALUE.columnName, value);
        values.put(MsgPropertyColumn.COLUMN_CREATE_TIME.columnName, client.getCurrentTimeMs());
        return db().insertWithConflict("msg_property_new", null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0;
    }

    /** The messages holding a value under the key: (message uuid, value) each. */
    public List<Pair<String, String>> queryReferences(String key) {
        List<Pair<String, String>> result = new ArrayList<>();
        Cursor cursor = db().rawQuery("select " + MsgPropertyColumn.COLUMN_MSG_UUID.columnName + "," + MsgPropertyColumn.COLUMN_VALUE.columnName
                + " from msg_property_new where " + MsgPropertyColumn.COLUMN_KEY.columnName + "=?", new String[]{key});
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                result.add(new Pair<>(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The quote that the message keeps under a "ref_" key, or null when it keeps none. */
    public String queryReference(String messageUuid) {
        Cursor cursor = db().rawQuery("select " + MsgPropertyColumn.COLUMN_VALUE.columnName + " from msg_property_new where "
                + MsgPropertyColumn.COLUMN_MSG_UUID.columnName + "=? and substr(" + MsgPropertyColumn.COLUMN_KEY.columnName + ", 1, 4)=?",
                new String[]{messageUuid, "ref_"});
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public boolean updateReferenceInfo(String messageUuid, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(MsgPropertyColumn.COLUMN_VALUE.columnName, value);
        return db().update("msg_property_new", values, MsgPropertyColumn.COLUMN_MSG_UUID.columnName + "=? and " + MsgPropertyColumn.COLUMN_KEY.columnName + "=?",
                new String[]{messageUuid, key}) > 0;
    }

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
