/*
 * Stores and reads one client's chat messages in the SQLite table "msg", behind the
 * ConversationDao2 interface. Every row read goes through query, which pastes a where clause, an
 * optional order and an optional limit into a select, maps each row with read and attaches any
 * kept quote through withQuote. Single-row lookups take the first element through first, and
 * counts and maxima go through longOf, which falls back to a caller-chosen default. Writes turn a
 * message into column values with toValues and then insert with replace, update or delete by uuid
 * or by conversation. Within a conversation, rows are ordered by the inner index column, with ties
 * broken by create time.
 */
package conversation.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.im.core.internal.utils.JsonUtils;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The message table (msg): one row per message, its columns those of ConversationDao2.ConversationColumn.
 * The client's container (ServiceContainer.getDraftService) stores, finds, counts and deletes a
 * conversation's messages through it; ext and local ext are stored as JSON objects, a message's
 * "index" is its index in the conversation.
 */
public class ConversationTable implements ConversationDao2 {
    /**
     * The table name used by every statement here except getCreateSql and getExtraSqls, which
     * spell "msg" out themselves, so a rename has to touch both places.
     */
    private static final String TABLE = "msg";
    /**
     * The only source of the database and of the quote lookup; no other state is kept between
     * calls.
     */
    private final ImClientCore client;

    public ConversationTable(ImClientCore client) {
        this.client = client;
    }

    /** The table's definition, its columns in declaration order (a table that exists keeps its columns). */
    public static String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS msg(");
        for (ConversationColumn column : ConversationColumn.values()) {
            sb.append(column.columnName).append(" ").append(column.columnDefinition).append(",");
        }
        // Trims the trailing comma left by the loop: columns a TEXT and b INTEGER give "CREATE
        // TABLE IF NOT EXISTS msg(a TEXT,b INTEGER);".
        sb.setLength(sb.length() - 1);
        return sb.append(");").toString();
    }

    /** The indexes: by uuid (as the schema upgrade names it) and by conversation and index. */
    public static String[] getExtraSqls() {
        // The second index covers the conversation-plus-index filter and ordering that most of the
        // queries below use.
        return new String[]{
                "create index IF NOT EXISTS MSG_UUID_INDEX on msg(" + ConversationColumn.COLUMN_MSG_ID.columnName + ")",
                "create index IF NOT EXISTS MSG_CONVERSATION_INDEX on msg(" + ConversationColumn.COLUMN_CONVERSATION_ID.columnName
                        + "," + ConversationColumn.COLUMN_INNER_INDEX.columnName + ")"
        };
    }

    /**
     * The database is looked up through the client's services on each call rather than cached in a
     * field.
     */
    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    private static String col(ConversationColumn column) {
        return column.columnName;
    }

    /**
     * A count of 3 gives "?,?,?" and a count of 0 gives "", so callers check for an empty list
     * before building an "in (...)" clause.
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /**
     * A null map is stored as SQL NULL rather than "{}", and a non-null map is written as one JSON
     * object of its entries.
     */
    private static String toJson(Map<String, String> map) {
        return map == null ? null : new JSONObject(map).toString();
    }

    /**
     * Never returns null: a NULL or empty column gives an empty map, and so does text the
     * JSONObject constructor rejects, because it throws before any key is copied.
     */
    private static Map<String, String> fromJson(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString returns non-string JSON values in their string form, so numbers and
                // booleans come back as text.
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    /**
     * The uuid goes into the message id column and the server id into the server id column, and
     * both index columns receive the same getIndex value. This is the complete set of columns a
     * write sets.
     */
    private static ContentValues toValues(Message2 message) {
        ContentValues values = new ContentValues();
        values.put(col(ConversationColumn.COLUMN_MSG_ID), message.getUuid());
        values.put(col(ConversationColumn.COLUMN_SERVER_ID), message.getMsgId());
        values.put(col(ConversationColumn.COLUMN_CONVERSATION_ID), message.getConversationId());
        values.put(col(ConversationColumn.COLUMN_CONVERSATION_SHORT_ID), message.getConversationShortId());
        values.put(col(ConversationColumn.COLUMN_CONVERSATION_TYPE), message.getConversationType());
        values.put(col(ConversationColumn.COLUMN_MSG_TYPE), message.getMsgType());
        values.put(col(ConversationColumn.COLUMN_INNER_INDEX), message.getIndex());
        values.put(col(ConversationColumn.COLUMN_INDEX_IN_CONVERSATION_V2), message.getIndex());
        values.put(col(ConversationColumn.COLUMN_ORDER_INDEX), message.getOrderIndex());
        values.put(col(ConversationColumn.COLUMN_STATUS), message.getMsgStatus());
        // Deleted is checked before recalled, so a message that is both is stored as 1 and read
        // back as deleted only; a message that is neither is stored as 0.
        values.put(col(ConversationColumn.COLUMN_DELETED), message.isDeleted() ? 1 : (message.isRecalled() ? 2 : 0));
        values.put(col(ConversationColumn.COLUMN_CREATE_TIME), message.getCreatedAt());
        values.put(col(ConversationColumn.COLUMN_SENDER), message.getSender());
        values.put(col(ConversationColumn.COLUMN_SEC_SENDER), message.getSecSender());
        values.put(col(ConversationColumn.COLUMN_CONTENT), message.getContent());
        // The protobuf content is stored as its encoded bytes, and a null payload stays NULL.
        values.put(col(ConversationColumn.COLUMN_CONTENT_PB), message.getContentPB() == null ? null : message.getContentPB().toByteArray());
        values.put(col(ConversationColumn.COLUMN_SCENE), message.getScene());
        values.put(col(ConversationColumn.COLUMN_EXT), toJson(message.getExt()));
        values.put(col(ConversationColumn.COLUMN_LOCAL_INFO), toJson(message.getLocalExt()));
        values.put(col(ConversationColumn.COLUMN_READ_STATUS), message.getReadStatus());
        values.put(col(ConversationColumn.COLUMN_TABLE_FLAG), message.getTableFlag());
        values.put(col(ConversationColumn.COLUMN_TTL), message.getTtl());
        return values;
    }

    /**
     * Each column is found by name, so the select * in query works whatever the table's column
     * order. The index is read back from the inner index column alone.
     */
    private static Message2 read(Cursor cursor) {
        Message2 message = new Message2();
        message.setUuid(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_MSG_ID))));
        message.setMsgId(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_SERVER_ID))));
        message.setConversationId(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CONVERSATION_ID))));
        message.setConversationShortId(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CONVERSATION_SHORT_ID))));
        message.setConversationType(cursor.getInt(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CONVERSATION_TYPE))));
        message.setMsgType(cursor.getInt(cursor.getColumnIndex(col(ConversationColumn.COLUMN_MSG_TYPE))));
        message.setIndex(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_INNER_INDEX))));
        message.setOrderIndex(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_ORDER_INDEX))));
        message.setMsgStatus(cursor.getInt(cursor.getColumnIndex(col(ConversationColumn.COLUMN_STATUS))));
        // Decodes the deleted column: 1 means deleted, 2 means recalled, and any other value sets
        // neither flag.
        int deleted = cursor.getInt(cursor.getColumnIndex(col(ConversationColumn.COLUMN_DELETED)));
        message.setDeleted(deleted == 1);
        message.setRecalled(deleted == 2);
        message.setCreatedAt(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CREATE_TIME))));
        message.setSender(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_SENDER))));
        message.setSecSender(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_SEC_SENDER))));
        message.setContent(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CONTENT))));
        byte[] pb = cursor.getBlob(cursor.getColumnIndex(col(ConversationColumn.COLUMN_CONTENT_PB)));
        // A NULL blob leaves the content payload null rather than empty.
        message.setContentPB(pb == null ? null : ByteString.of(pb));
        message.setScene(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_SCENE))));
        message.setExt(fromJson(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_EXT)))));
        message.setLocalExt(fromJson(cursor.getString(cursor.getColumnIndex(col(ConversationColumn.COLUMN_LOCAL_INFO)))));
        message.setReadStatus(cursor.getInt(cursor.getColumnIndex(col(ConversationColumn.COLUMN_READ_STATUS))));
        message.setTableFlag(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_TABLE_FLAG))));
        message.setTtl(cursor.getLong(cursor.getColumnIndex(col(ConversationColumn.COLUMN_TTL))));
        return message;
    }

    /**
     * The where clause is pasted in as is, and args fill its "?" marks in order. A null order adds
     * no order by, and a limit of 0 or less adds no limit. For example, query(BY_CID, {"c"},
     * OLDEST, 5) selects conversation c's rows ascending, at most 5.
     */
    private List<Message2> query(String where, String[] args, String order, int limit) {
        List<Message2> result = new ArrayList<>();
        String sql = "select * from " + TABLE + " where " + where + (order == null ? "" : " order by " + order) + (limit > 0 ? " limit " + limit : "");
        Cursor cursor = db().rawQuery(sql, args);
        // A null cursor gives an empty list, so callers can iterate without a null check.
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                // Each row costs one more lookup for its quote, so large reads make as many extra
                // queries as rows.
                result.add(withQuote(read(cursor)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The message with the quote that its send kept in the property table (key "ref_" + the quoted message's id). */
    private Message2 withQuote(Message2 message) {
        // The quote is looked up by the message's uuid; when nothing is found, the reference info
        // keeps the value read left it.
        String quote = client.getServices().getImServices().getContainer().getSyncService().queryReference(message.getUuid());
        if (quote != null) {
            message.setReferenceInfo(JsonUtils.fromJson(quote, ReferenceInfo.class));
        }
        return message;
    }

    /**
     * Asks query for one row only; null when no row matches.
     */
    private Message2 first(String where, String[] args, String order) {
        List<Message2> list = query(where, args, order, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Reads column 0 of the first row. It returns none when the cursor is null, has no row, or
     * holds NULL; max() over no rows yields one NULL row, so an empty conversation gets the
     * default.
     */
    private long longOf(String sql, String[] args, long none) {
        Cursor cursor = db().rawQuery(sql, args);
        if (cursor == null) {
            return none;
        }
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : none;
        } finally {
            cursor.close();
        }
    }

    /**
     * Holds a single "?", so the conversation id must be the first element of args wherever it
     * begins the where clause.
     */
    private static final String BY_CID = col(ConversationColumn.COLUMN_CONVERSATION_ID) + "=?";
    /**
     * Leaves out both deleted (1) and recalled (2) rows.
     */
    private static final String NOT_DELETED = col(ConversationColumn.COLUMN_DELETED) + "=0";
    private static final String INDEX = col(ConversationColumn.COLUMN_INNER_INDEX);
    /**
     * Index first and create time as the tie-break, descending for NEWEST and ascending for
     * OLDEST.
     */
    private static final String NEWEST = INDEX + " desc, " + col(ConversationColumn.COLUMN_CREATE_TIME) + " desc";
    private static final String OLDEST = INDEX + " asc, " + col(ConversationColumn.COLUMN_CREATE_TIME) + " asc";

    @Override
    public Message2 getLastMessage(String cid) {
        // Skips deleted and recalled rows; null when the conversation has no other row.
        return first(BY_CID + " and " + NOT_DELETED, new String[]{cid}, NEWEST);
    }

    @Override
    public Message2 getMessage(String uuid) {
        // A null uuid returns null without querying.
        return uuid == null ? null : first(col(ConversationColumn.COLUMN_MSG_ID) + "=?", new String[]{uuid}, null);
    }

    /** By the message's server id. */
    @Override
    public Message2 getMessageByShortId(long shortId) {
        return first(col(ConversationColumn.COLUMN_SERVER_ID) + "=?", new String[]{String.valueOf(shortId)}, null);
    }

    @Override
    public Message2 getMessageByIndex(String cid, long index) {
        // No deleted filter here, so a deleted or recalled row at that index is still returned.
        return first(BY_CID + " and " + INDEX + "=?", new String[]{cid, String.valueOf(index)}, null);
    }

    @Override
    public List<Message2> queryMessagesAfterIndex(String conversationId, long startIndex, int count) {
        // Strictly after startIndex, oldest first; a count of 0 or less returns all of them.
        return query(BY_CID + " and " + INDEX + ">?", new String[]{conversationId, String.valueOf(startIndex)}, OLDEST, count);
    }

    /** The count messages before the index (before: the order index they also stay under when positive), newest first. */
    @Override
    public List<Message2> queryMessagesBefore(String cid, long index, long before, int count) {
        // before is pasted in as a number literal only when positive: index 100 and before 50 give
        // index<100 and order index<50, while before 0 adds nothing.
        String where = BY_CID + " and " + INDEX + "<?" + (before > 0 ? " and " + col(ConversationColumn.COLUMN_ORDER_INDEX) + "<" + before : "");
        return query(where, new String[]{cid, String.valueOf(index)}, NEWEST, count);
    }

    /** The count messages after the index (after: the order index they also stay above when positive), oldest first. */
    @Override
    public List<Message2> queryMessagesAfter(String cid, long index, long after, int count) {
        // Mirrors queryMessagesBefore: after 0 adds no order-index condition, and a positive after
        // requires order index greater than it.
        String where = BY_CID + " and " + INDEX + ">?" + (after > 0 ? " and " + col(ConversationColumn.COLUMN_ORDER_INDEX) + ">" + after : "");
        return query(where, new String[]{cid, String.valueOf(index)}, OLDEST, count);
    }

    @Override
    public List<Message2> queryRecentMessages(String cid, int count) {
        // Newest first, skipping deleted and recalled rows, at most count of them.
        return query(BY_CID + " and " + NOT_DELETED, new String[]{cid}, NEWEST, count);
    }

    @Override
    public List<Message2> queryMessagesByTypes(String cid, int num, List<Integer> typeList) {
        StringBuilder in = new StringBuilder();
        for (Integer type : typeList) {
            // The types are pasted in as integer literals: [1,5] becomes "1,5".
            in.append(in.length() == 0 ? "" : ",").append(type.intValue());
        }
        // Newest first, at most num rows, with deleted rows included.
        return query(BY_CID + " and " + col(ConversationColumn.COLUMN_MSG_TYPE) + " in (" + in + ")", new String[]{cid}, NEWEST, num);
    }

    @Override
    public List<Message2> queryMessagesInRange(String cid, long lowerIndex, long upperIndex, int limit, boolean reverse, int[] types, boolean withStatus, boolean withExtra) {
        // Both bounds are inclusive, so lower 3 and upper 5 match indexes 3, 4 and 5.
        StringBuilder where = new StringBuilder(BY_CID + " and " + INDEX + ">=? and " + INDEX + "<=?");
        if (types != null && types.length > 0) {
            where.append(" and ").append(col(ConversationColumn.COLUMN_MSG_TYPE)).append(" in (");
            for (int i = 0; i < types.length; i++) {
                where.append(i == 0 ? "" : ",").append(types[i]);
            }
            where.append(")");
        }
        // reverse picks newest first; the limit is passed on, so 0 or less means no limit.
        return query(where.toString(), new String[]{cid, String.valueOf(lowerIndex), String.valueOf(upperIndex)}, reverse ? NEWEST : OLDEST, limit);
    }

    /** The messages of each conversation (the map's keys) whose ext holds all the given pairs. */
    @Override
    public List<Message2> queryMessagesByExt(Map<String, Map<String, String>> queryMapList) {
        List<Message2> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> entry : queryMapList.entrySet()) {
            // The ext filter runs in Java after every row of the conversation is loaded, deleted
            // rows included.
            for (Message2 message : query(BY_CID, new String[]{entry.getKey()}, OLDEST, 0)) {
                // Each queried key must be present with an equal value: ext {a=1,b=2} matches
                // {a=1} but not {a=2}, and an empty query map matches every message.
                if (message.getExt().entrySet().containsAll(entry.getValue().entrySet())) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /** The messages whose server id is the given one. */
    @Override
    public List<Message2> queryMessagesByServerIds(long indexMin) {
        // Every row whose server id column equals the argument, in no set order and with no limit.
        return query(col(ConversationColumn.COLUMN_SERVER_ID) + "=?", new String[]{String.valueOf(indexMin)}, null, 0);
    }

    @Override
    public boolean saveMessage(Message2 message) {
        // A null message or uuid returns false without a write. Replace removes a conflicting row
        // before inserting, so any column toValues does not set, such as the version column, goes
        // back to its default.
        return message != null && message.getUuid() != null
                && db().insertWithConflict(TABLE, null, toValues(message), SQLiteDatabase.CONFLICT_REPLACE) >= 0;
    }

    /** The messages that were saved. */
    @Override
    public List<Message2> saveMessages(List<Message2> message) {
        // Keeps the input order, and messages whose save fails are left out without an error.
        List<Message2> saved = new ArrayList<>();
        for (Message2 m : message) {
            if (saveMessage(m)) {
                saved.add(m);
            }
        }
        return saved;
    }

    @Override
    public boolean deleteMessage(Message2 message) {
        // Deletes by uuid only, so the message's other fields do not matter.
        return db().delete(TABLE, col(ConversationColumn.COLUMN_MSG_ID) + "=?", new String[]{message.getUuid()});
    }

    @Override
    public boolean updateMessage(Message2 message) {
        // Rewrites every column toValues sets on the row with that uuid; true only when at least
        // one row changed.
        return db().update(TABLE, toValues(message), col(ConversationColumn.COLUMN_MSG_ID) + "=?", new String[]{message.getUuid()}) > 0;
    }

    /** Adds the ext to the message with that uuid and stores it; null when there is none. */
    @Override
    public Message2 updateMessageExt(String conversationId, Map<String, String> ext) {
        // The argument is passed on as a uuid, and putExt adds the new entries to the ext read
        // from the row before the whole row is written back.
        Message2 message = getMessage(conversationId);
        if (message == null) {
            return null;
        }
        message.putExt(ext);
        return updateMessage(message) ? message : null;
    }

    @Override
    public boolean insertMessage(Message2 message, boolean isSaveExtraTable, boolean isSaveConvMsg) {
        // Writes exactly what saveMessage writes, whatever the two flags are.
        return saveMessage(message);
    }

    /** The index of the message with that uuid; -1 when it is not stored. */
    @Override
    public long getLastIndex(String uuid) {
        Message2 message = getMessage(uuid);
        // -1 tells an absent message apart from one stored at index 0.
        return message == null ? -1L : message.getIndex();
    }

    @Override
    public long getMaxIndex(String cid) {
        // The maximum over all of the conversation's rows, deleted ones included; 0 when it has
        // none.
        return longOf("select max(" + INDEX + ") from " + TABLE + " where " + BY_CID, new String[]{cid}, 0L);
    }

    @Override
    public boolean hasConversationSettings(String cid) {
        // Reads the settings table rather than msg, and answers true when the conversation has a
        // settings row.
        return longOf("select count(*) from conversation_setting where conversation_id=?", new String[]{cid}, 0L) > 0;
    }

    @Override
    public boolean deleteConversation(String conversationId) {
        // Removes every message row of the conversation; the settings and meta tables are not
        // touched here.
        return db().delete(TABLE, BY_CID, new String[]{conversationId});
    }

    /** Whether no stored message lies after the index. */
    @Override
    public boolean isMessageDeleted(long maxIndex) {
        // True when no row has an index above maxIndex. Because longOf defaults to 0, a null
        // cursor also answers true.
        return longOf("select count(*) from " + TABLE + " where " + INDEX + ">?", new String[]{String.valueOf(maxIndex)}, 0L) == 0;
    }

    /** The index of the message with that server id (and type, when positive); -1 when it is not stored. */
    @Override
    public long getIndexOfMessage(String msgId, long type) {
        // A positive type is pasted in as a literal, while the server id is bound: type 0 matches
        // on server id alone.
        String where = col(ConversationColumn.COLUMN_SERVER_ID) + "=?" + (type > 0 ? " and " + col(ConversationColumn.COLUMN_MSG_TYPE) + "=" + type : "");
        Message2 message = first(where, new String[]{msgId}, null);
        return message == null ? -1L : message.getIndex();
    }

    @Override
    public long getConversationVersion(String cid) {
        // The largest version value among the conversation's rows; 0 when there are none or all
        // are NULL.
        return longOf("select max(" + col(ConversationColumn.COLUMN_VERSION) + ") from " + TABLE + " where " + BY_CID, new String[]{cid}, 0L);
    }

    @Override
    public boolean existsMessageAtIndex(String cid, long index) {
        // Counts a deleted or recalled row at that index as present, because getMessageByIndex
        // does not filter them out.
        return getMessageByIndex(cid, index) != null;
    }

    /** Adds the ext to every stored message of the conversation. */
    @Override
    public boolean updateConversationExt(String conversationId, Map<String, String> extMap) {
        boolean ok = true;
        for (Message2 message : query(BY_CID, new String[]{conversationId}, null, 0)) {
            message.putExt(extMap);
            // Carries on after a failed update; the result is true only when every update
            // succeeds, and a conversation with no rows gives true.
            ok &= updateMessage(message);
        }
        return ok;
    }

    @Override
    public Message2 queryLatestMessage(String conversationId, boolean withStatus, boolean withExtra, List<Integer> messageTypes) {
        if (messageTypes == null || messageTypes.isEmpty()) {
            // Without types this skips deleted rows; with types, the newest row of those types is
            // returned even if it is deleted.
            return getLastMessage(conversationId);
        }
        List<Message2> list = queryMessagesByTypes(conversationId, 1, messageTypes);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The server id of the message with that uuid; the index given when it is not stored. */
    @Override
    public long getServerIdOf(String id, long index) {
        Message2 message = getMessage(id);
        // An absent message yields the index argument unchanged.
        return message == null ? index : message.getMsgId();
    }

    @Override
    public List<Message2> queryMessagesByIds(List<Long> ids) {
        String[] args = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        // The empty check comes before the query, because placeholders(0) would leave "in ()".
        return ids.isEmpty() ? new ArrayList<>() : query(col(ConversationColumn.COLUMN_SERVER_ID) + " in (" + placeholders(ids.size()) + ")", args, null, 0);
    }

    /** The stored, not deleted messages with minIndex < index <= maxIndex. */
    @Override
    public int countMessages(String conversationId, long minIndex, long maxIndex) {
        // A half-open range: minIndex 10 and maxIndex 20 count indexes 11 to 20, without deleted
        // or recalled rows. The count is cast to int.
        return (int) longOf("select count(*) from " + TABLE + " where " + BY_CID + " and " + NOT_DELETED + " and " + INDEX + ">? and " + INDEX + "<=?",
                new String[]{conversationId, String.valueOf(minIndex), String.valueOf(maxIndex)}, 0L);
    }

    /** The last message before the index of each conversation. */
    @Override
    public List<Message2> queryConversationsBefore(List<String> cids, long index) {
        List<Message2> result = new ArrayList<>();
        for (String cid : cids) {
            // One query per conversation id. Conversations with no earlier row are skipped, so the
            // list can be shorter than cids and does not line up with it by position.
            Message2 message = first(BY_CID + " and " + INDEX + "<?", new String[]{cid, String.valueOf(index)}, NEWEST);
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }

    @Override
    public long getConversationShortId(String uuid) {
        Message2 message = getMessage(uuid);
        // 0 when no message has that uuid.
        return message == null ? 0L : message.getConversationShortId();
    }

    @Override
    public boolean markMessageRead(String cid, long index) {
        ContentValues values = new ContentValues();
        values.put(col(ConversationColumn.COLUMN_READ_STATUS), 1);
        // Sets read status 1 on every row of the conversation at or below the index, deleted rows
        // included. Any non-negative count returns true, so matching no rows also returns true.
        return db().update(TABLE, values, BY_CID + " and " + INDEX + "<=?", new String[]{cid, String.valueOf(index)}) >= 0;
    }

    @Override
    public boolean removeConversation(String cid) {
        // Does the same as deleteConversation.
        return deleteConversation(cid);
    }

    @Override
    public boolean hasConversation(String along) {
        // Deleted and recalled rows count here, unlike isConversationActive, which looks at live
        // rows only.
        return longOf("select count(*) from " + TABLE + " where " + BY_CID, new String[]{along}, 0L) > 0;
    }

    @Override
    public boolean deleteMessagesAfterIndex(String conversationId, long startIndex) {
        return db().delete(TABLE, BY_CID + " and " + INDEX + ">?", new String[]{conversationId, String.valueOf(startIndex)});
    }

    /** Whether a message with that server id is stored. */
    @Override
    public boolean existsShortId(long shortId) {
        // Any row with that server id counts, deleted or not.
        return getMessageByShortId(shortId) != null;
    }

    @Override
    public boolean isConversationMuted(String conversationId) {
        // True only for a stored mute value of 1; a conversation with no settings row reads as 0
        // and answers false.
        return longOf("select mute from conversation_setting where conversation_id=?", new String[]{conversationId}, 0L) == 1;
    }

    /** Whether the conversation has a stored message that is not deleted. */
    @Override
    public boolean isConversationActive(String conversationId) {
        // A conversation whose rows are all deleted or recalled is not active.
        return getLastMessage(conversationId) != null;
    }

    /** The stored messages with those uuids (the conversations' last shown messages). */
    @Override
    public List<Message2> queryConversationsByIds(List<String> conversationIds, boolean onlyConversation, boolean onlyMessageCount, boolean commonOption) {
        if (conversationIds == null || conversationIds.isEmpty()) {
            return new ArrayList<>();
        }
        // The ids are matched against the uuid column, each bound through its own placeholder.
        return query(col(ConversationColumn.COLUMN_MSG_ID) + " in (" + placeholders(conversationIds.size()) + ")", conversationIds.toArray(new String[0]), null, 0);
    }

    /** Those of the server ids whose message is stored. */
    @Override
    public List<Long> filterExistingIds(List<Long> onlineIds) {
        List<Long> result = new ArrayList<>();
        for (Message2 message : queryMessagesByIds(onlineIds)) {
            // The ids come back in database order rather than input order, once for each matching
            // row.
            result.add(message.getMsgId());
        }
        return result;
    }

    /** The index of the conversation's last message at or before lastIndex; 0 when there is none. */
    @Override
    public long getIndexOfConversation(String conversationId, long lastIndex) {
        // Messages at indexes 3, 7 and 12 with lastIndex 10 give 7; max() over no rows is NULL, so
        // longOf returns 0.
        return longOf("select max(" + INDEX + ") from " + TABLE + " where " + BY_CID + " and " + INDEX + "<=?",
                new String[]{conversationId, String.valueOf(lastIndex)}, 0L);
    }
}
