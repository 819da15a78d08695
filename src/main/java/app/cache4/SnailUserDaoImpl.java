/*
 * Implements the user DAO on a Room database against the SNAIL_USER table. Writes go through a
 * prepared insert adapter or a shared statement: each is acquired, bound, run between
 * beginTransaction, setTransactionSuccessful and endTransaction, and then released. Reads build a
 * RoomSQLiteQuery, run it through DBUtil and map each cursor row into a SnailUserEntity column by
 * column, with SQL NULL becoming Java null, before closing the cursor and releasing the query. The
 * insert uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint
 * replaces it rather than failing.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.snail.user.SnailUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SnailUserDaoImpl implements SnailUserDao {

    /**
     * Owns the connection and the transactions; every statement below is created against it, and
     * every method opens and ends its transactions on it.
     */
    private final RoomDatabase database;

    /**
     * Writes one entity per call with the nine-column INSERT OR REPLACE; it is built once in the
     * constructor and reused for each insert.
     */
    private final EntityInsertionAdapter<SnailUserEntity> insertAdapter;

    private final SharedSQLiteStatement updateStatusStatement;

    /**
     * Reusable delete-by-uid statement; each acquire must be paired with a release so that later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Reusable statement that empties the whole table; it is acquired and released the same way as
     * the delete-by-uid statement.
     */
    private final SharedSQLiteStatement deleteAllStatement;


    /**
     * Builds the insert adapter and the shared statements from their SQL text only; the arguments
     * are bound later, on each call.
     */
    public SnailUserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<SnailUserEntity>(roomDatabase) {
            // Binds parameters 1 to 9 in the same order as the column list in createQuery(), so
            // reordering either side puts values into the wrong columns. Each null field is bound
            // as SQL NULL, and boxed numbers are unboxed only after the null check, which avoids a
            // NullPointerException.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SnailUserEntity intimacyEntity) {
                if (intimacyEntity.getUid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, intimacyEntity.getUid());
                }
                if (intimacyEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, intimacyEntity.getNickname());
                }

                if (intimacyEntity.getUniqueId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, intimacyEntity.getUniqueId());
                }

                if (intimacyEntity.getAvatarThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, intimacyEntity.getAvatarThumb());
                }

                if (intimacyEntity.getAvatarMedium() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, intimacyEntity.getAvatarMedium());
                }
                // The Integer status is widened to a long because SQLite binds every integer value
                // through bindLong.
                if (intimacyEntity.getRelationStatus() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, intimacyEntity.getRelationStatus().intValue());
                }
                if (intimacyEntity.getSnailAccount() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, intimacyEntity.getSnailAccount());
                }
                if (intimacyEntity.getUpdateTime() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    // The Long time is unboxed only after its null check; a null time is stored as
                    // SQL NULL, not as 0.
                    supportSQLiteStatement.bindLong(8, intimacyEntity.getUpdateTime().longValue());
                }
                if (intimacyEntity.getMutualBlock() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, intimacyEntity.getMutualBlock());
                }
            }


            // Nine placeholders match the nine bind indexes above; with OR REPLACE, the
            // conflicting row is removed and the new row is inserted in its place.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SNAIL_USER` (`UID`,`NICKNAME`,`UNIQUE_ID`,`AVATAR_THUMB`,`AVATAR_MEDIUM`,`RELATION_STATUS`,`IS_SNAIL_ACCOUNT`,`UPDATE_TIME`,`IS_MUTUAL_BLOCK`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE SNAIL_USER SET RELATION_STATUS = ? WHERE UID = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM SNAIL_USER WHERE UID = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM SNAIL_USER";
            }
        };
    }

    @Override
    public void insertUser(SnailUserEntity snailUserEntity) {
        // Room check that throws when this blocking path is called inside a suspending
        // transaction; it runs before any transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(snailUserEntity);
            // Marking the transaction successful before endTransaction commits the insert; if
            // insert throws, this line is skipped and endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteUser(String str) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before binding and released in the finally block, so it is
        // returned for reuse even when execution throws.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // A null uid is bound as NULL, and UID = NULL is never true in SQL, so the delete removes
        // no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            // The count of affected rows is ignored, so deleting a uid that is not stored
            // completes without error.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after endTransaction, on both the success path and the failure path.
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public void clearAll() {
        this.database.assertNotSuspendingTransaction();
        // One statement deletes every row; on an empty table it affects nothing and still commits.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public SnailUserEntity getUser(String str) {
        // One bind argument; as in deleteUser, a null uid matches no row, so the method returns
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SNAIL_USER WHERE UID = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor (false) and without a cancellation signal
        // (null).
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws at this point, before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NICKNAME");
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIQUE_ID");
            int avatarThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RELATION_STATUS");
            int snailAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_TIME");
            int mutualBlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MUTUAL_BLOCK");
            SnailUserEntity snailUserEntity = null;
            // Reads the first row only; when no row matches, the method returns null.
            if (cursor.moveToFirst()) {
                // Constructor arguments follow the same nine-field order as the insert bind;
                // nullable numeric columns become null instead of 0.
                snailUserEntity = new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex));
            }
            return snailUserEntity;
        } finally {
            // The cursor is closed before query.release(), on both the normal and the exceptional path.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<SnailUserEntity> getUsersByIds(List<String> list, int limit, int offset) {
        // The list must not be null, because list.size() is read while the SQL is built; each uid
        // gets its own placeholder, in list order.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("\n");
        builder.append("        SELECT * FROM SNAIL_USER WHERE UID IN (");
        // one placeholder per uid, plus LIMIT and OFFSET
        int size = list.size() + 2;
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        builder.append("\n");
       builder.append("        LIMIT ");
       builder.append("?");
       builder.append("\n");
       builder.append("        OFFSET ");
       builder.append("?");
       builder.append("\n");
       builder.append("        ");
       // The query is sized for every uid plus the two paging arguments, so the bind indexes below
       // must stay within 1..size.
       RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
       int index = 1;
        // Binding starts at index 1 in list order; a null uid is bound as NULL and matches no row,
        // and duplicate uids only repeat a value inside IN.
        for (String str : list) {
            if (str == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, str);
            }
            index++;
        }
        // LIMIT and OFFSET take the last two indexes; for example, three uids give size 5, IN
        // (?,?,?), LIMIT bound at index 4 and OFFSET at index 5.
        query.bindLong(size - 1, limit);
        query.bindLong(size, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NICKNAME");
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIQUE_ID");
            int avatarThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RELATION_STATUS");
            int snailAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_TIME");
            int mutualBlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MUTUAL_BLOCK");
            // Pre-sized to the row count; rows are added in cursor order, and with no ORDER BY in
            // this SQL that order is not defined.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<SnailUserEntity> getFriends() {
        // The status value is fixed in the SQL text, so the query has no bind arguments and is
        // acquired with count 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SNAIL_USER WHERE RELATION_STATUS = 5", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NICKNAME");
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIQUE_ID");
            int avatarThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RELATION_STATUS");
            int snailAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_TIME");
            int mutualBlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MUTUAL_BLOCK");
            // Each matching row becomes one entity; when no row matches, an empty list is
            // returned, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The type converters the DAO needs (Room asks each DAO): none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
