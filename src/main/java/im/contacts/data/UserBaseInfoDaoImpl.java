/*
 * Maps UserBaseInfo objects to rows of the IM_USER_BASE_INFO table and back, using Room's
 * statement helpers. The constructor creates each statement once against the given database, and
 * the interface methods then reuse them. insert and deleteById each run one statement inside a
 * transaction that commits only when the statement returns normally. getById reads the first
 * matching row column by column into a new UserBaseInfo. The insert column list, its binding
 * positions, the column reads in getById and the constructor call all follow the same 21-column
 * order, so a new column has to be added to all of them together.
 */
package im.contacts.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.imuser.UserBaseInfo;
import app.imuser.UserBaseUpdate;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserBaseInfoDaoImpl implements UserBaseInfoDao {
    /**
     * Every adapter, statement and query in this class uses this database, and all transactions
     * begin and end on it.
     */
    private final RoomDatabase database;
    /**
     * deleteById acquires this statement before binding it and releases it afterwards, so the next
     * call can reuse it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteNonFollowingStatement;
    /**
     * Turns one UserBaseInfo into the 21 bound parameters of the INSERT OR REPLACE text below.
     */
    private final EntityInsertionAdapter<UserBaseInfo> insertAdapter;
    /**
     * Writes a UserBaseUpdate, which carries only some of the columns, over the row with the same
     * UID.
     */
    private final EntityDeletionOrUpdateAdapter<UserBaseUpdate> updateAdapter;
    private final SharedSQLiteStatement updateFollowStatement;

    /**
     * Creates all adapters and shared statements up front, each tied to the same database.
     */
    public UserBaseInfoDaoImpl(final RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter<UserBaseInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // When the new row clashes with an existing one on a unique or primary key, SQLite
                // deletes the old row and inserts this one, so inserting the same user again
                // overwrites instead of throwing.
                return "INSERT OR REPLACE INTO `IM_USER_BASE_INFO` (`UID`,`AVATAR_THUMB`,`AVATAR_MEDIUM`,`NICK_NAME`,`UNIQUE_ID`,`FOLLOW_STATUS`,`FOLLOWER_COUNT`,`FOLLOWING_COUNT`,`MAF_STATUS`,`REC_TYPE`,`UPDATE_TIME`,`SORT_WEIGHT`,`INITIAL_LETTER`,`EXTRA`,`FOLLOWER_STATUS`,`BLOCK`,`BLOCKED_BY`,`RECOMMEND_REASON`,`ENTERPRISE_USER_VERIFY_REASON`,`USER_VERIFY_REASON`,`USER_VERIFY_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserBaseInfo entity) {
                // UID and UPDATE_TIME (position 11) are the only columns bound without a null
                // check, so this path never writes NULL into them.
                statement.bindLong(1, entity.getUid());
                // Each nullable field follows the same pattern: a Java null becomes SQL NULL, and
                // any other value is bound at the column's one-based position in the list above.
                if (entity.getAvatarThumb() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAvatarThumb());
                }
                if (entity.getAvatarMedium() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAvatarMedium());
                }
                if (entity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNickName());
                }
                if (entity.getUniqueId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUniqueId());
                }
                if (entity.getFollowStatus() == null) {
                    statement.bindNull(6);
                } else {
                    // Integer fields go through intValue() and bindLong because the statement has
                    // no int binder; a follow status of 2 is stored as 2.
                    statement.bindLong(6, entity.getFollowStatus().intValue());
                }
                if (entity.getFollowerCount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getFollowerCount().intValue());
                }
                if (entity.getFollowingCount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFollowingCount().intValue());
                }
                if (entity.getMafStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getMafStatus().intValue());
                }
                if (entity.getRecType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRecType());
                }
                // Position 11 must stay aligned with UPDATE_TIME in the column list; shifting any
                // index here silently writes values into the wrong columns.
                statement.bindLong(11, entity.getUpdateTime());
                if (entity.getSortWeight() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSortWeight());
                }
                if (entity.getInitialLetter() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getInitialLetter());
                }
                if (entity.getExtra() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getExtra());
                }
                if (entity.getFollowerStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getFollowerStatus().intValue());
                }
                if (entity.getBlock() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getBlock().intValue());
                }
                if (entity.getBlockedBy() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getBlockedBy().intValue());
                }
                if (entity.getRecommendReason() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getRecommendReason());
                }
                if (entity.getEnterpriseUserVerifyReason() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getEnterpriseUserVerifyReason());
                }
                if (entity.getUserVerifyReason() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getUserVerifyReason());
                }
                if (entity.getUserVerifyType() == null) {
                    statement.bindNull(21);
                } else {
                    // Position 21 is the last placeholder; the VALUES list holds exactly 21
                    // question marks, one per listed column.
                    statement.bindLong(21, entity.getUserVerifyType().intValue());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<UserBaseUpdate>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the nine listed columns are written; counts, sort weight, initial letter,
                // extra, block flags, recommend reason and verify fields keep their stored values.
                return "UPDATE OR REPLACE `IM_USER_BASE_INFO` SET `UID` = ?,`AVATAR_THUMB` = ?,`AVATAR_MEDIUM` = ?,`NICK_NAME` = ?,`UNIQUE_ID` = ?,`FOLLOW_STATUS` = ?,`MAF_STATUS` = ?,`REC_TYPE` = ?,`UPDATE_TIME` = ? WHERE `UID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserBaseUpdate userBaseUpdate) {
                // UID is bound twice: at 1 as the value to set and at 10 in the WHERE clause, so
                // the row is found by its id and its key is rewritten to the same value.
                statement.bindLong(1, userBaseUpdate.getUid());
                if (userBaseUpdate.getAvatarThumb() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userBaseUpdate.getAvatarThumb());
                }
                if (userBaseUpdate.getAvatarMedium() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userBaseUpdate.getAvatarMedium());
                }
                if (userBaseUpdate.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userBaseUpdate.getNickName());
                }
                if (userBaseUpdate.getUniqueId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, userBaseUpdate.getUniqueId());
                }
                if (userBaseUpdate.getFollowStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, userBaseUpdate.getFollowStatus().intValue());
                }
                if (userBaseUpdate.getMafStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, userBaseUpdate.getMafStatus().intValue());
                }
                if (userBaseUpdate.getRecType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, userBaseUpdate.getRecType());
                }
                // Position 9 is UPDATE_TIME; position 10 below belongs to the WHERE clause, not to
                // a column.
                statement.bindLong(9, userBaseUpdate.getUpdateTime());
                statement.bindLong(10, userBaseUpdate.getUid());
            }
        };
        deleteNonFollowingStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes rows whose MAF_STATUS is 1 and FOLLOW_STATUS is not 2; a NULL
                // FOLLOW_STATUS makes the inequality NULL in SQL, so such rows are kept.
                return "DELETE FROM IM_USER_BASE_INFO WHERE MAF_STATUS = 1 AND FOLLOW_STATUS != 2";
            }
        };
        updateFollowStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the new follow status and placeholder 2 the UID to match.
                return "UPDATE IM_USER_BASE_INFO SET FOLLOW_STATUS = ? WHERE UID = ?";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Deleting a UID that has no row changes zero rows and raises no error.
                return "DELETE FROM IM_USER_BASE_INFO WHERE UID = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With no WHERE clause this empties the whole table.
                return "DELETE FROM IM_USER_BASE_INFO";
            }
        };
    }

    /**
     * Reports no entity classes by returning an immutable empty list.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final UserBaseInfo userBaseInfo) {
        // Room fails here when the call comes from inside a suspending transaction, because this
        // blocking call cannot join it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            insertAdapter.insert(userBaseInfo);
            database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is always closed; it commits only when it was
            // marked successful above.
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(final long uid) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts and is released in
        // finally after endTransaction, so it goes back to the shared slot even when
        // executeUpdateDelete throws.
        final SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, uid);
        database.beginTransaction();
        try {
            // The returned count of deleted rows is discarded, so callers cannot tell whether the
            // uid existed.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public UserBaseInfo getById(final long uid) {
        // SELECT * relies on the column-name lookups below rather than on column order.
        final String sql = "SELECT * FROM IM_USER_BASE_INFO WHERE UID = ?";
        // Borrows a pooled query object sized for one argument; the release in finally hands it
        // back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, uid);
        database.assertNotSuspendingTransaction();
        // Runs outside any explicit transaction and without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if its column is absent, so a table missing any of these 21
            // columns fails before a row is read, even when no user matches.
            final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            final int avatarThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_THUMB");
            final int avatarMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AVATAR_MEDIUM");
            final int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NICK_NAME");
            final int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIQUE_ID");
            final int followStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FOLLOW_STATUS");
            final int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FOLLOWER_COUNT");
            final int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FOLLOWING_COUNT");
            final int mafStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MAF_STATUS");
            final int recTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "REC_TYPE");
            final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_TIME");
            final int sortWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SORT_WEIGHT");
            final int initialLetterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INITIAL_LETTER");
            final int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EXTRA");
            final int followerStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FOLLOWER_STATUS");
            final int blockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BLOCK");
            final int blockedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BLOCKED_BY");
            final int recommendReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RECOMMEND_REASON");
            final int enterpriseVerifyReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ENTERPRISE_USER_VERIFY_REASON");
            final int verifyReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "USER_VERIFY_REASON");
            final int verifyTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "USER_VERIFY_TYPE");
            UserBaseInfo user;
            // Only the first row is read; when nothing matched, the method returns null rather
            // than an empty object.
            if (cursor.moveToFirst()) {
                // UID and UPDATE_TIME are read with getLong and no isNull check, matching the way
                // insert always writes them as numbers.
                final long userId = cursor.getLong(uidIndex);
                String avatarThumb;
                // A stored NULL stays null instead of becoming an empty string or zero, so callers
                // can tell an unset field from an empty one.
                if (cursor.isNull(avatarThumbIndex)) {
                    avatarThumb = null;
                } else {
                    avatarThumb = cursor.getString(avatarThumbIndex);
                }
                String avatarMedium;
                if (cursor.isNull(avatarMediumIndex)) {
                    avatarMedium = null;
                } else {
                    avatarMedium = cursor.getString(avatarMediumIndex);
                }
                String nickName;
                if (cursor.isNull(nickNameIndex)) {
                    nickName = null;
                } else {
                    nickName = cursor.getString(nickNameIndex);
                }
                String uniqueId;
                if (cursor.isNull(uniqueIdIndex)) {
                    uniqueId = null;
                } else {
                    uniqueId = cursor.getString(uniqueIdIndex);
                }
                Integer followStatus;
                if (cursor.isNull(followStatusIndex)) {
                    followStatus = null;
                } else {
                    // getInt is auto-boxed into the Integer, so a stored 2 yields Integer 2 and a
                    // NULL yields null.
                    followStatus = cursor.getInt(followStatusIndex);
                }
                Integer followerCount;
                if (cursor.isNull(followerCountIndex)) {
                    followerCount = null;
                } else {
                    followerCount = cursor.getInt(followerCountIndex);
                }
                Integer followingCount;
                if (cursor.isNull(followingCountIndex)) {
                    followingCount = null;
                } else {
                    followingCount = cursor.getInt(followingCountIndex);
                }
                Integer mafStatus;
                if (cursor.isNull(mafStatusIndex)) {
                    mafStatus = null;
                } else {
                    mafStatus = cursor.getInt(mafStatusIndex);
                }
                String recType;
                if (cursor.isNull(recTypeIndex)) {
                    recType = null;
                } else {
                    recType = cursor.getString(recTypeIndex);
                }
                final long updateTime = cursor.getLong(updateTimeIndex);
                String sortWeight;
                if (cursor.isNull(sortWeightIndex)) {
                    sortWeight = null;
                } else {
                    sortWeight = cursor.getString(sortWeightIndex);
                }
                String initialLetter;
                if (cursor.isNull(initialLetterIndex)) {
                    initialLetter = null;
                } else {
                    initialLetter = cursor.getString(initialLetterIndex);
                }
                String extra;
                if (cursor.isNull(extraIndex)) {
                    extra = null;
                } else {
                    extra = cursor.getString(extraIndex);
                }
                Integer followerStatus;
                if (cursor.isNull(followerStatusIndex)) {
                    followerStatus = null;
                } else {
                    followerStatus = cursor.getInt(followerStatusIndex);
                }
                Integer block;
                if (cursor.isNull(blockIndex)) {
                    block = null;
                } else {
                    block = cursor.getInt(blockIndex);
                }
                Integer blockedBy;
                if (cursor.isNull(blockedByIndex)) {
                    blockedBy = null;
                } else {
                    blockedBy = cursor.getInt(blockedByIndex);
                }
                String recommendReason;
                if (cursor.isNull(recommendReasonIndex)) {
                    recommendReason = null;
                } else {
                    recommendReason = cursor.getString(recommendReasonIndex);
                }
                String enterpriseVerifyReason;
                if (cursor.isNull(enterpriseVerifyReasonIndex)) {
                    enterpriseVerifyReason = null;
                } else {
                    enterpriseVerifyReason = cursor.getString(enterpriseVerifyReasonIndex);
                }
                String verifyReason;
                if (cursor.isNull(verifyReasonIndex)) {
                    verifyReason = null;
                } else {
                    verifyReason = cursor.getString(verifyReasonIndex);
                }
                // Same null handling as above, written as a null default that is overwritten only
                // for a non-NULL value.
                Integer verifyType = null;
                if (!cursor.isNull(verifyTypeIndex)) {
                    verifyType = cursor.getInt(verifyTypeIndex);
                }
                // Arguments follow the insert column order, so moving a column means updating both
                // places.
                user = new UserBaseInfo(
                        userId, avatarThumb, avatarMedium,
                        nickName, uniqueId, followStatus, followerCount,
                        followingCount, mafStatus, recType, updateTime,
                        sortWeight, initialLetter, extra,
                        followerStatus, block, blockedBy,
                        recommendReason, enterpriseVerifyReason, verifyReason,
                        verifyType);
            }
            else {
                user = null;
            }
            return user;
        } finally {
            // Closing the cursor and releasing the pooled query both run even if reading a column
            // throws.
            cursor.close();
            query.release();
        }
    }
}
