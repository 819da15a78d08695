/*
 * Stores each group conversation's core info in the conversation_core table of the database that
 * the client's user service gives. saveCoreInfo turns a ConversationCoreInfo into one row keyed by
 * conversation id. getCoreInfoMap turns rows back into objects, and getCoreInfo is its one-id
 * case. The ext map travels as JSON object text both ways. The column enum feeds getCreateSql, so
 * the enum's declaration order is the table's column order.
 */
package conversation.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.im.core.model.ConversationCoreInfo;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The conversation core table (conversation_core): a group conversation's core info (name, icon,
 * owner, extension, mode, silence), one row per conversation. The client's container
 * (ServiceContainer.getGroupService) saves, reads and deletes a conversation's core info through it.
 */
public class ConversationCoreTable {
    /**
     * Gives the database (through its user service) and the logger that reports unreadable ext
     * data.
     */
    private final ImClientCore client;

    public ConversationCoreTable(ImClientCore client) {
        this.client = client;
    }

    /**
     * Looked up on each call rather than kept, so every method works on the database the client
     * holds at that moment.
     */
    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    /** Writes (or replaces) the core info's row; the ext is stored as a JSON object. */
    public boolean saveCoreInfo(ConversationCoreInfo info) {
        // A row needs its primary key, so info without a conversation id is refused instead of
        // written.
        if (info == null || info.getConversationId() == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(ConversationCoreColumn.COLUMN_ID.columnName, info.getConversationId());
        values.put(ConversationCoreColumn.COLUMN_NAME.columnName, info.getName());
        values.put(ConversationCoreColumn.COLUMN_ICON.columnName, info.getIcon());
        values.put(ConversationCoreColumn.COLUMN_OWNER_ID.columnName, info.getOwner());
        // A null ext is stored as an empty JSON object rather than as null.
        values.put(ConversationCoreColumn.COLUMN_EXT.columnName, new JSONObject(info.getExt() == null ? new HashMap<>() : info.getExt()).toString());
        // With CONFLICT_REPLACE an existing row of the same id is deleted and the new one
        // inserted, so columns not put here (version, description, notice, sec_owner, silent,
        // silent_normal_only, mode) are back at their defaults; the insert yields the new row id
        // or -1 on failure, hence the >= 0 test.
        return db().insertWithConflict("conversation_core", null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0;
    }

    public boolean deleteCoreInfo(String conversationId, boolean notify) {
        return db().delete("conversation_core", ConversationCoreColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId});
    }

    /** The conversation's core info; null when it has no row. */
    public ConversationCoreInfo getCoreInfo(String conversationId) {
        // Map.get gives null for an id without a row, which is where the null result comes from.
        return getCoreInfoMap(Collections.singletonList(conversationId), false, false).get(conversationId);
    }

    /** The core info of those of the conversations that have a row, by conversation id. */
    public Map<String, ConversationCoreInfo> getCoreInfoMap(List<String> conversationIds, boolean batchQueryRefMsg, boolean isPreLoad) {
        Map<String, ConversationCoreInfo> result = new HashMap<>();
        // Null or empty input returns early, since an IN list with no placeholders would not be
        // valid SQL.
        if (conversationIds == null || conversationIds.isEmpty()) {
            return result;
        }
        // One placeholder per id, comma-separated: three ids give "?,?,?", bound from the id list
        // in order, so no id is pasted into the SQL text.
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < conversationIds.size(); i++) {
            in.append(i == 0 ? "?" : ",?");
        }
        Cursor cursor = db().rawQuery("select * from conversation_core where " + ConversationCoreColumn.COLUMN_ID.columnName
                + " in (" + in + ")", conversationIds.toArray(new String[0]));
        // A null cursor is treated as no rows.
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                ConversationCoreInfo info = new ConversationCoreInfo();
                info.setConversationId(cursor.getString(cursor.getColumnIndex(ConversationCoreColumn.COLUMN_ID.columnName)));
                info.setName(cursor.getString(cursor.getColumnIndex(ConversationCoreColumn.COLUMN_NAME.columnName)));
                info.setIcon(cursor.getString(cursor.getColumnIndex(ConversationCoreColumn.COLUMN_ICON.columnName)));
                info.setOwner(cursor.getLong(cursor.getColumnIndex(ConversationCoreColumn.COLUMN_OWNER_ID.columnName)));
                Map<String, String> ext = new HashMap<>();
                String extJson = cursor.getString(cursor.getColumnIndex(ConversationCoreColumn.COLUMN_EXT.columnName));
                // Each value comes back as a string through optString, so a number in the JSON
                // returns as its text; a null or empty column leaves the map empty.
                if (extJson != null && !extJson.isEmpty()) {
                    try {
                        JSONObject json = new JSONObject(extJson);
                        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            ext.put(key, json.optString(key));
                        }
                    } catch (org.json.JSONException e) {
                        // Malformed JSON fails in the constructor, before any key is read; it is
                        // logged and the row is still returned with an empty ext.
                        client.getLogger().error("ConversationCoreTable bad ext of " + info.getConversationId(), e);
                    }
                }
                info.setExt(ext);
                // Keyed by the stored id; an id repeated in the input still yields one entry,
                // because each row matches the IN list once.
                result.put(info.getConversationId(), info);
            }
        } finally {
            // Closed in finally so that a failure while reading rows still releases the cursor.
            cursor.close();
        }
        return result;
    }

    /** Each constant pairs a column name with its SQL type, as the table definition and the upgrades that add it use them. */
    public enum ConversationCoreColumn {
        /**
         * The primary key makes one row per conversation id, which the replace in saveCoreInfo
         * depends on.
         */
        COLUMN_ID("conversation_id", "TEXT PRIMARY KEY"),
        COLUMN_VERSION("version", "BIGINT"),
        COLUMN_NAME("name", "TEXT"),
        COLUMN_ICON("icon", "TEXT"),
        COLUMN_DESC("description", "TEXT"),
        COLUMN_NOTICE("notice", "TEXT"),
        /**
         * The default clause is pasted into the definition along with the type, so a row inserted
         * without owner_id holds -1.
         */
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
        // IF NOT EXISTS leaves an existing table as it is, so a constant added to the enum reaches
        // older databases only through an upgrade that adds the column.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS conversation_core(");
        for (ConversationCoreColumn column : ConversationCoreColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnType).append(",");
        }
        // Drops the comma after the last column: "...,mode INTEGER default 0," becomes "...,mode
        // INTEGER default 0" before ");" is appended.
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }
}
