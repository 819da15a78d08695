/*
 * Reads and writes conversation members in the participant table of the user's database, with each
 * write going straight to it. Reads go through query, which orders rows by sort order and builds a
 * Member from the conversation id and user id columns. Inserts number new rows after those already
 * stored, so members keep the order they were added in. updateParticipants deletes a
 * conversation's rows before inserting, which restarts the numbering at 0.
 */
package conversation.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.im.core.model.Member;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The participant table of the client's database (ServiceContainer.getCacheService): a conversation's
 * members, one row per member, in the order they were stored. A member row is found by its user id
 * or its sec uid (the "ticket" a member is looked up by).
 */
public class ParticipantDaoImpl implements ParticipantDao {
    private static final String TABLE = "participant";
    private final ImClientCore client;

    public ParticipantDaoImpl(ImClientCore client) {
        this.client = client;
    }

    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    /**
     * Builds one "?" per bound value, comma-separated; count 3 gives "?,?,?", and count 0 gives
     * "".
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /**
     * The where text is placed into the SQL as given, with its values bound from args in order; a
     * null cursor gives an empty list, and the cursor is closed even when reading fails.
     */
    private List<Member> query(String where, String[] args) {
        List<Member> result = new ArrayList<>();
        Cursor cursor = db().rawQuery("select * from " + TABLE + " where " + where + " order by " + Column.COLUMN_SORT_ORDER.columnName, args);
        if (cursor == null) {
            return result;
        }
        try {
            int cid = cursor.getColumnIndex(Column.COLUMN_CONVERSATION_ID.columnName);
            int uid = cursor.getColumnIndex(Column.COLUMN_USER_ID.columnName);
            while (cursor.moveToNext()) {
                result.add(new Member(cursor.getString(cid), cursor.getLong(uid)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * A conversation with no stored members has no entry in the map, rather than an empty list.
     */
    @Override
    public Map<String, List<Long>> queryUserIdsByConversations(List<String> conversationList) {
        Map<String, List<Long>> result = new HashMap<>();
        for (Map.Entry<String, List<Member>> entry : queryParticipantsByConversations(conversationList).entrySet()) {
            List<Long> ids = new ArrayList<>();
            for (Member member : entry.getValue()) {
                ids.add(member.getUid());
            }
            result.put(entry.getKey(), ids);
        }
        return result;
    }

    @Override
    public boolean insertParticipants(String conversationId, int conversationType, List<Member> participantList) {
        if (participantList == null) {
            return false;
        }
        boolean ok = true;
        // Numbering starts at the current row count: with 3 stored, two new members get sort
        // orders 3 and 4.
        long order = countParticipants(conversationId);
        for (Member member : participantList) {
            ContentValues values = new ContentValues();
            values.put(Column.COLUMN_CONVERSATION_ID.columnName, conversationId);
            values.put(Column.COLUMN_USER_ID.columnName, member.getUid());
            values.put(Column.COLUMN_SORT_ORDER.columnName, order++);
            ok &= db().insertWithConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0;
        }
        return ok;
    }

    @Override
    public long countParticipants(String conversationId) {
        return queryAllParticipants(conversationId).size();
    }

    @Override
    public List<Member> queryParticipants(String conversationId, List<Long> userIdList) {
        String[] args = new String[userIdList.size() + 1];
        args[0] = conversationId;
        for (int i = 0; i < userIdList.size(); i++) {
            args[i + 1] = String.valueOf(userIdList.get(i));
        }
        return query(Column.COLUMN_CONVERSATION_ID.columnName + "=? and " + Column.COLUMN_USER_ID.columnName + " in (" + placeholders(userIdList.size()) + ")", args);
    }

    @Override
    public List<Member> queryAllParticipants(String conversationId) {
        return query(Column.COLUMN_CONVERSATION_ID.columnName + "=?", new String[]{conversationId});
    }

    @Override
    public boolean deleteParticipants(String conversationId) {
        return db().delete(TABLE, Column.COLUMN_CONVERSATION_ID.columnName + "=?", new String[]{conversationId});
    }

    @Override
    public List<Long> queryUserIds(String conversationId) {
        List<Long> ids = new ArrayList<>();
        for (Member member : queryAllParticipants(conversationId)) {
            ids.add(member.getUid());
        }
        return ids;
    }

    @Override
    public int deleteParticipantsByUserIds(String conversationId, List<Long> userIdList) {
        int deleted = 0;
        for (Long userId : userIdList) {
            if (db().delete(TABLE, Column.COLUMN_CONVERSATION_ID.columnName + "=? and " + Column.COLUMN_USER_ID.columnName + "=?",
                    new String[]{conversationId, String.valueOf(userId)})) {
                deleted++;
            }
        }
        return deleted;
    }

    @Override
    public Map<String, List<Member>> queryParticipantsByConversations(List<String> conversationList) {
        Map<String, List<Member>> result = new HashMap<>();
        if (conversationList == null || conversationList.isEmpty()) {
            return result;
        }
        // One query covers all the conversations; rows arrive in sort order, so each
        // conversation's list keeps that order as it is grouped.
        for (Member member : query(Column.COLUMN_CONVERSATION_ID.columnName + " in (" + placeholders(conversationList.size()) + ")",
                conversationList.toArray(new String[0]))) {
            List<Member> members = result.get(member.getConversationId());
            if (members == null) {
                members = new ArrayList<>();
                result.put(member.getConversationId(), members);
            }
            members.add(member);
        }
        return result;
    }

    /** The stored members become exactly the given ones. */
    @Override
    public boolean updateParticipants(String conversationId, int conversationType, List<Member> participantList) {
        // Deleting first empties the conversation, so insertParticipants numbers the new members
        // from 0.
        deleteParticipants(conversationId);
        return insertParticipants(conversationId, conversationType, participantList);
    }

    @Override
    public Member queryParticipant(String conversationId, String ticket) {
        // The ticket is bound twice, matched against both the sec uid and the user id; the first
        // match by sort order wins, and null means no match.
        List<Member> found = query(Column.COLUMN_CONVERSATION_ID.columnName + "=? and (" + Column.COLUMN_SEC_UID.columnName + "=? or "
                + Column.COLUMN_USER_ID.columnName + "=?)", new String[]{conversationId, ticket, ticket});
        return found.isEmpty() ? null : found.get(0);
    }
}
