package conversation.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.im.core.model.ConversationSettingInfo;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation settings table (conversation_setting): one row of user settings per
 * conversation, keyed by the conversation id. The client's container (ServiceContainer.getSearchService)
 * saves, reads and deletes a conversation's settings through it.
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

    /** Where a joined list row holds the settings' columns (readSettings finds them once per cursor). */
    public static final class SettingBundle {
        final int id;
        final int mute;
        final int setTopTime;

        SettingBundle(Cursor cursor) {
            id = cursor.getColumnIndex(ConversationSettingColumn.COLUMN_ID.columnName);
            mute = cursor.getColumnIndex(ConversationSettingColumn.COLUMN_MUTE.columnName);
            setTopTime = cursor.getColumnIndex(ConversationSettingColumn.COLUMN_SET_TOP_TIME.columnName);
        }
    }

    private final ImClientCore client;

    public ConversationSettingTable(ImClientCore client) {
        this.client = client;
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

    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    /** Writes (or replaces) the settings' row; a top conversation keeps the time it was set on top. */
    public boolean saveSettings(ConversationSettingInfo info) {
        if (info == null || info.getConversationId() == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(ConversationSettingColumn.COLUMN_ID.columnName, info.getConversationId());
        values.put(ConversationSettingColumn.COLUMN_MUTE.columnName, info.isMute() ? 1 : 0);
        long topTime = info.isStickTop() ? storedTopTime(info.getConversationId()) : 0L;
        if (info.isStickTop() && topTime <= 0) {
            topTime = client.getCurrentTimeMs();
        }
        values.put(ConversationSettingColumn.COLUMN_SET_TOP_TIME.columnName, topTime);
        return db().insertWithConflict("conversation_setting", null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0;
    }

    private long storedTopTime(String conversationId) {
        Cursor cursor = db().rawQuery("select " + ConversationSettingColumn.COLUMN_SET_TOP_TIME.columnName + " from conversation_setting where "
                + ConversationSettingColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId});
        if (cursor == null) {
            return 0L;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    public boolean deleteSettings(String conversationId) {
        return db().delete("conversation_setting", ConversationSettingColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId});
    }

    /** The conversation's settings; null when it has no row. */
    public ConversationSettingInfo getSettings(String conversationId) {
        Map<String, ConversationSettingInfo> map = getSettingsMap(java.util.Collections.singletonList(conversationId), false, false, false);
        return map.get(conversationId);
    }

    /** The settings of those of the conversations that have a row, by conversation id. */
    public Map<String, ConversationSettingInfo> getSettingsMap(List<String> conversationIds, boolean batchQueryRefMsg, boolean usePinAndMentioned, boolean isPreLoad) {
        Map<String, ConversationSettingInfo> result = new HashMap<>();
        if (conversationIds == null || conversationIds.isEmpty()) {
            return result;
        }
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < conversationIds.size(); i++) {
            in.append(i == 0 ? "?" : ",?");
        }
        Cursor cursor = db().rawQuery("select * from conversation_setting where " + ConversationSettingColumn.COLUMN_ID.columnName
                + " in (" + in + ")", conversationIds.toArray(new String[0]));
        if (cursor == null) {
            return result;
        }
        try {
            SettingBundle bundle = readSettings(cursor);
            while (cursor.moveToNext()) {
                ConversationSettingInfo info = readSettingInfo(cursor, bundle, batchQueryRefMsg, isPreLoad);
                result.put(info.getConversationId(), info);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public SettingBundle readSettings(Cursor cursor) {
        return new SettingBundle(cursor);
    }

    /** The settings the cursor's current row holds. */
    public ConversationSettingInfo readSettingInfo(Cursor cursor, SettingBundle bundle, boolean batchQueryRefMsg, boolean isPreLoad) {
        ConversationSettingInfo info = new ConversationSettingInfo();
        info.setConversationId(cursor.getString(bundle.id));
        info.setMute(cursor.getInt(bundle.mute) == 1);
        info.setStickTop(cursor.getLong(bundle.setTopTime) > 0);
        return info;
    }
}
