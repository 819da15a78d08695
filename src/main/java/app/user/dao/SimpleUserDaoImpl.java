/*
 * Stores user profile rows in the SQLite table SIMPLE_USER and reads them back, mapping each row
 * to and from IMUserEntity through Room, with the narrower IMUserUpdateEntity shape for partial
 * rewrites. The constructor builds reusable statement holders around one RoomDatabase. insertAll
 * and the two deletes run their SQL inside a database transaction, while the four lookups build a
 * pooled RoomSQLiteQuery, run it and turn cursor rows into entities by column name. Every public
 * method checks the suspending-transaction guard before it reaches the database. Each compiled
 * statement or query is handed back to its pool in a finally block, so a thrown SQL error leaves
 * nothing checked out.
 */
package app.user.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import ui.im.IMUserEntity;
import ui.im.IMUserUpdateEntity;

/**
 * Implements SimpleUserDao on top of one RoomDatabase. Each field is final and set once in the
 * constructor, so an instance carries no mutable state of its own. Any mutable state lives in the
 * database and in the pooled statements the Room helpers manage. Column names are written out as
 * literals in the SQL strings and in the cursor lookups, so renaming a column means changing every
 * matching literal in this class together with the table schema.
 */
public final class SimpleUserDaoImpl implements SimpleUserDao {
  /**
   * Shared by every method. It opens and closes transactions, supplies the connection that the
   * adapters and shared statements compile against, and runs the lookup queries through DBUtil.
   */
  private final RoomDatabase database;

  /**
   * Writes whole IMUserEntity rows. All 44 columns are sent on every insert, so a replaced row
   * takes every value from the entity, including nulls.
   */
  private final androidx.room.EntityInsertionAdapter<IMUserEntity> insertionAdapter;

  /**
   * Rewrites a subset of columns on an existing row, matched by UID. Columns that are not in its
   * SET list keep whatever the last insert stored.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<IMUserUpdateEntity> updateAdapter;

  /**
   * Holds one compiled DELETE-by-UID statement that is reused across calls. Each use must pair
   * acquire with release, and the statement must be rebound before every execution because it
   * keeps its arguments from the last call.
   */
  private final SharedSQLiteStatement deleteByUidStatement;

  /**
   * Holds the parameterless delete that empties the table. It is reused through the same acquire
   * and release cycle as deleteByUidStatement.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only wires the four statement holders to the given database. No SQL is executed here, and each
   * holder supplies its SQL text through createQuery when it is asked for it. The database must be
   * open and usable by the time any DAO method is called.
   */
  public SimpleUserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // An anonymous EntityInsertionAdapter pairs the INSERT text with a bind method. Room can then
    // reuse one compiled statement for a whole list, binding each entity in turn.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<IMUserEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row collides with an existing one on a unique or
        // primary key, SQLite deletes the old row and inserts the new one instead of failing. The
        // 44 column names and the 44 placeholders must stay in the same order as the positions
        // used in bind: adding a column means adding a name, a question mark and a bind call at
        // the matching index.
        return "INSERT OR REPLACE INTO `SIMPLE_USER` (`UID`,`SEC_UID`,`NICK_NAME`,`SIGNATURE`,`AVATAR_THUMB`,`FOLLOW_STATUS`,`UNIQUE_ID`,`WEIBO_VERIFY`,`CUSTOM_VERIFY`,`ENTERPRISE_VERIFY_REASON`,`VERIFICATION_TYPE`,`REMARK_NAME`,`SORT_WEIGHT`,`INITIAL_LETTER`,`SHORT_ID`,`REMARK_PINYIN`,`REMARK_INITIAL`,`NICK_NAME_PINYIN`,`NICK_NAME_INITIAL`,`COMMERCE_USER_LEVEL`,`COLUMN_CONTACT_NAME`,`COLUMN_CONTACT_NAME_PINYIN`,`COLUMN_CONTACT_NAME_INITIAL`,`COLUMN_USER_SHARE_STATUS`,`USER_FRIEND_REC_TYPE`,`USER_FRIEND_REC_TIME`,`USER_FOLLOW_TIME`,`BLOCK_STATUS`,`MENTION_ENABLED`,`COMMENT_MENTION_BLOCK_STATUS`,`VIDEO_MENTION_BLOCK_STATUS`,`VIDEO_TAG_BLOCK_STATUS`,`QA_INVITE_BLOCK_STATUS`,`FOLLOWER_STATUS`,`ACCOUNT_TYPE`,`FOLLOWER_COUNT`,`FOLLOWING_COUNT`,`INTERNAL_SHARE_HOLD_OUT_VERSION`,`AVATAR_MEDIUM`,`WELCOME_MESSAGE_ENABLED`,`RELATION_STATUS`,`IS_SNAIL_ACCOUNT`,`UPDATE_TIME`,`IS_MUTUAL_BLOCK`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 44 one-based placeholders in column order. For example, position 1 is UID,
      // position 6 is FOLLOW_STATUS and position 44 is IS_MUTUAL_BLOCK. A shifted index silently
      // stores a value in the wrong column rather than failing, provided the types still bind.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final IMUserEntity entity) {
        // Nullable text columns follow this pattern throughout. A null value gets an explicit
        // bindNull, because the Android statement bindString rejects a null argument with
        // IllegalArgumentException. A reused statement must also not keep the previous row's value
        // at that index.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSecUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSecUid());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickName());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSignature());
        }
        if (entity.getAvatarThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatarThumb());
        }
        // FOLLOW_STATUS comes from a primitive getter, so it has no null check and always stores a
        // number. An unset value reaches the table as the getter's default rather than as NULL.
        statement.bindLong(6, entity.getFollowStatus());
        if (entity.getUniqueId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUniqueId());
        }
        if (entity.getWeiboVerify() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWeiboVerify());
        }
        if (entity.getCustomVerify() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomVerify());
        }
        if (entity.getEnterpriseVerifyReason() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEnterpriseVerifyReason());
        }
        if (entity.getVerificationType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVerificationType());
        }
        if (entity.getRemarkName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRemarkName());
        }
        // SORT_WEIGHT is bound as text, so SQLite compares it as a string. A text weight of "10"
        // sorts before "9" in any ORDER BY on this column.
        if (entity.getSortWeight() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSortWeight());
        }
        if (entity.getInitialLetter() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInitialLetter());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getShortId());
        }
        if (entity.getRemarkPinyin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemarkPinyin());
        }
        if (entity.getRemarkInitial() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRemarkInitial());
        }
        if (entity.getNickNamePinyin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNickNamePinyin());
        }
        if (entity.getNickNameInitial() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNickNameInitial());
        }
        // Boxed Integer columns are checked for null first and then unboxed with intValue.
        // bindLong widens the int, so a level of 3 is stored as the integer 3, and a null level is
        // stored as NULL.
        if (entity.getCommerceUserLevel() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getCommerceUserLevel().intValue());
        }
        if (entity.getColumnContactName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getColumnContactName());
        }
        if (entity.getColumnContactNamePinyin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getColumnContactNamePinyin());
        }
        if (entity.getColumnContactNameInitial() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getColumnContactNameInitial());
        }
        if (entity.getColumnUserShareStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getColumnUserShareStatus().intValue());
        }
        if (entity.getUserFriendRecType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getUserFriendRecType().intValue());
        }
        // Long-valued columns are bound by auto-unboxing after the null check. The getter is
        // called twice, so it must return the same value on both calls, or an unboxing
        // NullPointerException can escape from the insert.
        if (entity.getUserFriendRecTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUserFriendRecTime());
        }
        if (entity.getUserFollowTime() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getUserFollowTime());
        }
        if (entity.getBlockStatus() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getBlockStatus().intValue());
        }
        // Positions 29 through 34 come from primitive getters and are bound without null checks.
        // These columns therefore always hold a number after an insert, and a read of them never
        // needs the isNull branch.
        statement.bindLong(29, entity.getMentionEnabled());
        statement.bindLong(30, entity.getCommentMentionBlockStatus());
        statement.bindLong(31, entity.getVideoMentionBlockStatus());
        statement.bindLong(32, entity.getVideoTagBlockStatus());
        statement.bindLong(33, entity.getQaInviteBlockStatus());
        statement.bindLong(34, entity.getFollowerStatus());
        if (entity.getAccountType() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getAccountType().intValue());
        }
        // The follower and following counts are primitives, so a value of 0 and "unknown" cannot
        // be told apart once stored.
        statement.bindLong(36, entity.getFollowerCount());
        statement.bindLong(37, entity.getFollowingCount());
        // This getter's name differs from its column INTERNAL_SHARE_HOLD_OUT_VERSION only by the
        // underscore. Position 38 ties them together, not the spelling.
        statement.bindLong(38, entity.getInternalShareHoldoutVersion());
        if (entity.getAvatarMedium() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getAvatarMedium());
        }
        statement.bindLong(40, entity.getWelcomeMessageEnabled());
        statement.bindLong(41, entity.getRelationStatus());
        // IS_SNAIL_ACCOUNT is stored as text, not as a 0 or 1 integer. Any query that filters on
        // it must compare against the exact string the entity supplied.
        if (entity.isSnailAccount() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.isSnailAccount());
        }
        // UPDATE_TIME is bound from a nullable Long. A row inserted with no time keeps NULL here
        // rather than 0, and the read side maps NULL back to null.
        if (entity.getUpdateTime() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getUpdateTime());
        }
        // IS_MUTUAL_BLOCK is text in the same way as IS_SNAIL_ACCOUNT, and it is the last of the
        // 44 positions. Any new column would be bound after it.
        if (entity.isMutualBlock() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.isMutualBlock());
        }
      }
    };
    // The update adapter uses a separate entity type whose fields are a subset of IMUserEntity.
    // Applying it to a row changes only the 29 columns in its SET list and leaves the other 15
    // untouched.
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<IMUserUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and undo its own
        // change, while earlier statements in the same transaction stay in effect. The SET list
        // leaves out AVATAR_THUMB, SORT_WEIGHT, INITIAL_LETTER, the remark and nick-name pinyin
        // and initial columns, USER_FRIEND_REC_TIME, BLOCK_STATUS,
        // INTERNAL_SHARE_HOLD_OUT_VERSION, AVATAR_MEDIUM, RELATION_STATUS, IS_SNAIL_ACCOUNT,
        // UPDATE_TIME and IS_MUTUAL_BLOCK. Those columns are therefore preserved across an update.
        return "UPDATE OR ABORT `SIMPLE_USER` SET `UID` = ?,`SEC_UID` = ?,`NICK_NAME` = ?,`SIGNATURE` = ?,`FOLLOW_STATUS` = ?,`UNIQUE_ID` = ?,`WEIBO_VERIFY` = ?,`CUSTOM_VERIFY` = ?,`ENTERPRISE_VERIFY_REASON` = ?,`VERIFICATION_TYPE` = ?,`REMARK_NAME` = ?,`SHORT_ID` = ?,`COMMERCE_USER_LEVEL` = ?,`COLUMN_CONTACT_NAME` = ?,`COLUMN_CONTACT_NAME_PINYIN` = ?,`COLUMN_CONTACT_NAME_INITIAL` = ?,`COLUMN_USER_SHARE_STATUS` = ?,`USER_FRIEND_REC_TYPE` = ?,`USER_FOLLOW_TIME` = ?,`MENTION_ENABLED` = ?,`COMMENT_MENTION_BLOCK_STATUS` = ?,`VIDEO_MENTION_BLOCK_STATUS` = ?,`VIDEO_TAG_BLOCK_STATUS` = ?,`QA_INVITE_BLOCK_STATUS` = ?,`FOLLOWER_STATUS` = ?,`ACCOUNT_TYPE` = ?,`FOLLOWER_COUNT` = ?,`FOLLOWING_COUNT` = ?,`WELCOME_MESSAGE_ENABLED` = ? WHERE `UID` = ?";
      }

      // The positions here are numbered for the update's own column list, not the insert's.
      // FOLLOW_STATUS is 5 here but 6 in the insert, because AVATAR_THUMB is absent. Placeholder
      // 30 is the WHERE key, so 29 values plus one key make 30 bindings in total.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final IMUserUpdateEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSecUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSecUid());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickName());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSignature());
        }
        // FOLLOW_STATUS is a primitive here as in the insert, so every update overwrites it with a
        // number. It cannot be left unchanged by passing null.
        statement.bindLong(5, entity.getFollowStatus());
        if (entity.getUniqueId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUniqueId());
        }
        if (entity.getWeiboVerify() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeiboVerify());
        }
        if (entity.getCustomVerify() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomVerify());
        }
        if (entity.getEnterpriseVerifyReason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEnterpriseVerifyReason());
        }
        if (entity.getVerificationType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVerificationType());
        }
        if (entity.getRemarkName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemarkName());
        }
        // SHORT_ID jumps to position 12 because SORT_WEIGHT and INITIAL_LETTER, which sit between
        // REMARK_NAME and SHORT_ID in the insert, are not part of the update.
        if (entity.getShortId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShortId());
        }
        if (entity.getCommerceUserLevel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCommerceUserLevel().intValue());
        }
        if (entity.getColumnContactName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getColumnContactName());
        }
        if (entity.getColumnContactNamePinyin() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getColumnContactNamePinyin());
        }
        if (entity.getColumnContactNameInitial() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getColumnContactNameInitial());
        }
        if (entity.getColumnUserShareStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getColumnUserShareStatus().intValue());
        }
        if (entity.getUserFriendRecType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getUserFriendRecType().intValue());
        }
        // USER_FOLLOW_TIME follows USER_FRIEND_REC_TYPE directly at position 19.
        // USER_FRIEND_REC_TIME is not updated, so a recommendation time set by an insert survives
        // later updates.
        if (entity.getUserFollowTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUserFollowTime());
        }
        // Positions 20 to 25 are primitive flags and statuses, written unconditionally. An update
        // therefore always resets them to the entity's current values, with no way to keep the
        // stored ones.
        statement.bindLong(20, entity.getMentionEnabled());
        statement.bindLong(21, entity.getCommentMentionBlockStatus());
        statement.bindLong(22, entity.getVideoMentionBlockStatus());
        statement.bindLong(23, entity.getVideoTagBlockStatus());
        statement.bindLong(24, entity.getQaInviteBlockStatus());
        statement.bindLong(25, entity.getFollowerStatus());
        // A null account type writes NULL into ACCOUNT_TYPE. An update can therefore clear this
        // column, unlike the primitive columns around it.
        if (entity.getAccountType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getAccountType().intValue());
        }
        // The two counts and WELCOME_MESSAGE_ENABLED (positions 27 to 29) complete the SET values.
        // They are primitives and are always overwritten.
        statement.bindLong(27, entity.getFollowerCount());
        statement.bindLong(28, entity.getFollowingCount());
        statement.bindLong(29, entity.getWelcomeMessageEnabled());
        // The WHERE key reuses getUid, and so does SET position 1, so UID is set to the value it
        // is matched on and stays the same. With a null uid the condition becomes UID = NULL,
        // which is never true in SQL, so no row is updated.
        if (entity.getUid() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getUid());
        }
      }
    };
    // Plain shared statement with one placeholder for the UID. Binding happens at each call site,
    // not in the holder, so callers must bind before every execution.
    this.deleteByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on UID only. If the table ever held several rows with the same UID, this
        // would delete all of them.
        return "DELETE FROM SIMPLE_USER WHERE UID = ?";
      }
    };
    // Shares the acquire and release cycle with the by-UID delete but needs no binding.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SIMPLE_USER";
      }
    };
  }

  /**
   * Inserts or replaces every entity in one transaction. Either all rows commit together, or an
   * exception rolls them all back. With an empty list the transaction commits with no change. If
   * two entities collide on a unique key, the later one in list order is the row that remains.
   */
  @Override
  public void insertAll(final List<IMUserEntity> entities) {
    // Room throws here if the current thread is inside a suspending, coroutine-based transaction,
    // because blocking work on that connection could deadlock. The check runs before any
    // transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per element in iteration order, reusing a
      // single compiled statement.
      this.insertionAdapter.insert(entities);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls back every row written so far.
      this.database.setTransactionSuccessful();
    } finally {
      // Must run whether or not the inserts succeeded. It either commits or rolls back, and it
      // releases the transaction the begin call opened.
      this.database.endTransaction();
    }
  }

  /**
   * Deletes rows whose UID equals the argument, inside its own transaction. A null uid binds NULL,
   * which matches nothing, so the call succeeds and deletes zero rows.
   */
  @Override
  public void deleteByUid(final String uid) {
    this.database.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. While it is held, a concurrent call may get a fresh
    // statement instead of this one, so binding here affects only this call.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByUidStatement.acquire();
    // Binds before the transaction begins. The statement keeps its arguments from earlier uses, so
    // skipping this bind would delete by the previous uid.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    // The single DELETE runs inside a transaction, which makes it commit as one unit even if the
    // caller already holds an outer transaction, where it nests.
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but the method discards it.
      // Callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is returned to its holder, so the statement is
      // not handed to another caller while this delete is still uncommitted.
      this.database.endTransaction();
      // Returning the statement lets the next deleteByUid reuse the compiled SQL. Without this
      // release the holder would keep treating it as in use.
      this.deleteByUidStatement.release(_stmt);
    }
  }

  /**
   * Removes every row of SIMPLE_USER in one transaction. An empty table is not an error, and the
   * DELETE simply affects zero rows.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // No binding is needed because the SQL has no placeholders, so the statement is used as
    // acquired.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // A DELETE with no WHERE clause lets SQLite clear the whole table in one step. The
      // removed-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // Rolls back if executeUpdateDelete threw, leaving the table as it was, and only then
      // releases the statement.
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Looks up one row by exact UID and returns it as an IMUserEntity, or null when no row matches.
   * A null uid also yields null, because UID = NULL is never true.
   */
  @Override
  public IMUserEntity getByUid(final String uid) {
    // SELECT * returns whatever columns the table has. The mapping below looks columns up by name,
    // so extra columns are ignored and a missing one throws.
    final String _sql = "SELECT * FROM SIMPLE_USER WHERE UID = ?";
    // Borrows a pooled query object sized for one argument. It must be released exactly once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument is bound as SQL NULL rather than through bindString. This keeps the call
    // from throwing, but the lookup cannot match anything.
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    // The guard runs after binding but before the query touches the connection, so a misuse fails
    // before any database work.
    this.database.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means the
    // query cannot be cancelled. The cursor therefore stays tied to the query until it is closed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // Every column index is resolved once by name before reading. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema mismatch fails here
      // rather than reading the wrong column.
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSecUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SEC_UID");
      final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNATURE");
      final int _cursorIndexOfAvatarThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_THUMB");
      final int _cursorIndexOfFollowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOW_STATUS");
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfWeiboVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WEIBO_VERIFY");
      final int _cursorIndexOfCustomVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_VERIFY");
      final int _cursorIndexOfEnterpriseVerifyReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ENTERPRISE_VERIFY_REASON");
      final int _cursorIndexOfVerificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VERIFICATION_TYPE");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_NAME");
      final int _cursorIndexOfSortWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_WEIGHT");
      final int _cursorIndexOfInitialLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INITIAL_LETTER");
      final int _cursorIndexOfShortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SHORT_ID");
      final int _cursorIndexOfRemarkPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_PINYIN");
      final int _cursorIndexOfRemarkInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_INITIAL");
      final int _cursorIndexOfNickNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_PINYIN");
      final int _cursorIndexOfNickNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_INITIAL");
      final int _cursorIndexOfCommerceUserLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMERCE_USER_LEVEL");
      final int _cursorIndexOfColumnContactName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME");
      final int _cursorIndexOfColumnContactNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_PINYIN");
      final int _cursorIndexOfColumnContactNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_INITIAL");
      final int _cursorIndexOfColumnUserShareStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_USER_SHARE_STATUS");
      final int _cursorIndexOfUserFriendRecType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TYPE");
      final int _cursorIndexOfUserFriendRecTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TIME");
      final int _cursorIndexOfUserFollowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FOLLOW_TIME");
      final int _cursorIndexOfBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BLOCK_STATUS");
      final int _cursorIndexOfMentionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MENTION_ENABLED");
      final int _cursorIndexOfCommentMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMENT_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoTagBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_TAG_BLOCK_STATUS");
      final int _cursorIndexOfQaInviteBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "QA_INVITE_BLOCK_STATUS");
      final int _cursorIndexOfFollowerStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_STATUS");
      final int _cursorIndexOfAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_TYPE");
      final int _cursorIndexOfFollowerCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_COUNT");
      final int _cursorIndexOfFollowingCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWING_COUNT");
      final int _cursorIndexOfInternalShareHoldoutVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNAL_SHARE_HOLD_OUT_VERSION");
      final int _cursorIndexOfAvatarMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_MEDIUM");
      final int _cursorIndexOfWelcomeMessageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WELCOME_MESSAGE_ENABLED");
      final int _cursorIndexOfRelationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "RELATION_STATUS");
      final int _cursorIndexOfIsSnailAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SNAIL_ACCOUNT");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
      final int _cursorIndexOfIsMutualBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MUTUAL_BLOCK");
      // The result is assigned on exactly one branch, either from the first row or as null when
      // the cursor is empty.
      final IMUserEntity _result;
      // Only the first row is read. If several rows shared a UID, the rest would be ignored, and
      // which one comes first is whatever order SQLite returns.
      if (_cursor.moveToFirst()) {
        final String _tmpUid;
        // isNull is checked before getString so that a stored NULL becomes a Java null. The same
        // pattern follows for every nullable column.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSecUid;
        if (_cursor.isNull(_cursorIndexOfSecUid)) {
          _tmpSecUid = null;
        } else {
          _tmpSecUid = _cursor.getString(_cursorIndexOfSecUid);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAvatarThumb;
        if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
          _tmpAvatarThumb = null;
        } else {
          _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
        }
        // FOLLOW_STATUS is read straight into an int without an isNull check. A NULL stored there
        // would come back as 0, though the insert adapter never writes NULL to it.
        final int _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpWeiboVerify;
        if (_cursor.isNull(_cursorIndexOfWeiboVerify)) {
          _tmpWeiboVerify = null;
        } else {
          _tmpWeiboVerify = _cursor.getString(_cursorIndexOfWeiboVerify);
        }
        final String _tmpCustomVerify;
        if (_cursor.isNull(_cursorIndexOfCustomVerify)) {
          _tmpCustomVerify = null;
        } else {
          _tmpCustomVerify = _cursor.getString(_cursorIndexOfCustomVerify);
        }
        final String _tmpEnterpriseVerifyReason;
        if (_cursor.isNull(_cursorIndexOfEnterpriseVerifyReason)) {
          _tmpEnterpriseVerifyReason = null;
        } else {
          _tmpEnterpriseVerifyReason = _cursor.getString(_cursorIndexOfEnterpriseVerifyReason);
        }
        final String _tmpVerificationType;
        if (_cursor.isNull(_cursorIndexOfVerificationType)) {
          _tmpVerificationType = null;
        } else {
          _tmpVerificationType = _cursor.getString(_cursorIndexOfVerificationType);
        }
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        // SORT_WEIGHT is read back as a string, matching the text it was bound with. No numeric
        // conversion happens on the way in or out.
        final String _tmpSortWeight;
        if (_cursor.isNull(_cursorIndexOfSortWeight)) {
          _tmpSortWeight = null;
        } else {
          _tmpSortWeight = _cursor.getString(_cursorIndexOfSortWeight);
        }
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        final String _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
        }
        final String _tmpRemarkPinyin;
        if (_cursor.isNull(_cursorIndexOfRemarkPinyin)) {
          _tmpRemarkPinyin = null;
        } else {
          _tmpRemarkPinyin = _cursor.getString(_cursorIndexOfRemarkPinyin);
        }
        final String _tmpRemarkInitial;
        if (_cursor.isNull(_cursorIndexOfRemarkInitial)) {
          _tmpRemarkInitial = null;
        } else {
          _tmpRemarkInitial = _cursor.getString(_cursorIndexOfRemarkInitial);
        }
        final String _tmpNickNamePinyin;
        if (_cursor.isNull(_cursorIndexOfNickNamePinyin)) {
          _tmpNickNamePinyin = null;
        } else {
          _tmpNickNamePinyin = _cursor.getString(_cursorIndexOfNickNamePinyin);
        }
        final String _tmpNickNameInitial;
        if (_cursor.isNull(_cursorIndexOfNickNameInitial)) {
          _tmpNickNameInitial = null;
        } else {
          _tmpNickNameInitial = _cursor.getString(_cursorIndexOfNickNameInitial);
        }
        // Nullable integer columns are read into a boxed Integer. The isNull check is what keeps a
        // missing level null instead of the 0 that getInt would return.
        final Integer _tmpCommerceUserLevel;
        if (_cursor.isNull(_cursorIndexOfCommerceUserLevel)) {
          _tmpCommerceUserLevel = null;
        } else {
          _tmpCommerceUserLevel = _cursor.getInt(_cursorIndexOfCommerceUserLevel);
        }
        final String _tmpColumnContactName;
        if (_cursor.isNull(_cursorIndexOfColumnContactName)) {
          _tmpColumnContactName = null;
        } else {
          _tmpColumnContactName = _cursor.getString(_cursorIndexOfColumnContactName);
        }
        final String _tmpColumnContactNamePinyin;
        if (_cursor.isNull(_cursorIndexOfColumnContactNamePinyin)) {
          _tmpColumnContactNamePinyin = null;
        } else {
          _tmpColumnContactNamePinyin = _cursor.getString(_cursorIndexOfColumnContactNamePinyin);
        }
        final String _tmpColumnContactNameInitial;
        if (_cursor.isNull(_cursorIndexOfColumnContactNameInitial)) {
          _tmpColumnContactNameInitial = null;
        } else {
          _tmpColumnContactNameInitial = _cursor.getString(_cursorIndexOfColumnContactNameInitial);
        }
        final Integer _tmpColumnUserShareStatus;
        if (_cursor.isNull(_cursorIndexOfColumnUserShareStatus)) {
          _tmpColumnUserShareStatus = null;
        } else {
          _tmpColumnUserShareStatus = _cursor.getInt(_cursorIndexOfColumnUserShareStatus);
        }
        final Integer _tmpUserFriendRecType;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecType)) {
          _tmpUserFriendRecType = null;
        } else {
          _tmpUserFriendRecType = _cursor.getInt(_cursorIndexOfUserFriendRecType);
        }
        // Timestamps are read as Long. Reading them with getInt would truncate values beyond the
        // int range, so the long accessor is needed here.
        final Long _tmpUserFriendRecTime;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecTime)) {
          _tmpUserFriendRecTime = null;
        } else {
          _tmpUserFriendRecTime = _cursor.getLong(_cursorIndexOfUserFriendRecTime);
        }
        final Long _tmpUserFollowTime;
        if (_cursor.isNull(_cursorIndexOfUserFollowTime)) {
          _tmpUserFollowTime = null;
        } else {
          _tmpUserFollowTime = _cursor.getLong(_cursorIndexOfUserFollowTime);
        }
        final Integer _tmpBlockStatus;
        if (_cursor.isNull(_cursorIndexOfBlockStatus)) {
          _tmpBlockStatus = null;
        } else {
          _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        }
        // From here to FOLLOWER_STATUS the reads use primitive getters without null checks,
        // matching the primitive parameters of the IMUserEntity constructor.
        final int _tmpMentionEnabled;
        _tmpMentionEnabled = _cursor.getInt(_cursorIndexOfMentionEnabled);
        // These four block statuses are read with getLong into long locals. This width must agree
        // with the entity constructor's parameter types.
        final long _tmpCommentMentionBlockStatus;
        _tmpCommentMentionBlockStatus = _cursor.getLong(_cursorIndexOfCommentMentionBlockStatus);
        final long _tmpVideoMentionBlockStatus;
        _tmpVideoMentionBlockStatus = _cursor.getLong(_cursorIndexOfVideoMentionBlockStatus);
        final long _tmpVideoTagBlockStatus;
        _tmpVideoTagBlockStatus = _cursor.getLong(_cursorIndexOfVideoTagBlockStatus);
        final long _tmpQaInviteBlockStatus;
        _tmpQaInviteBlockStatus = _cursor.getLong(_cursorIndexOfQaInviteBlockStatus);
        final int _tmpFollowerStatus;
        _tmpFollowerStatus = _cursor.getInt(_cursorIndexOfFollowerStatus);
        final Integer _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        }
        // The counts are read with getInt. A stored count above the int range would not fit these
        // locals.
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        // This column is read by its full name INTERNAL_SHARE_HOLD_OUT_VERSION, and the value goes
        // into the constructor at the same slot the insert wrote from.
        final int _tmpInternalShareHoldoutVersion;
        _tmpInternalShareHoldoutVersion = _cursor.getInt(_cursorIndexOfInternalShareHoldoutVersion);
        final String _tmpAvatarMedium;
        if (_cursor.isNull(_cursorIndexOfAvatarMedium)) {
          _tmpAvatarMedium = null;
        } else {
          _tmpAvatarMedium = _cursor.getString(_cursorIndexOfAvatarMedium);
        }
        final int _tmpWelcomeMessageEnabled;
        _tmpWelcomeMessageEnabled = _cursor.getInt(_cursorIndexOfWelcomeMessageEnabled);
        final int _tmpRelationStatus;
        _tmpRelationStatus = _cursor.getInt(_cursorIndexOfRelationStatus);
        // IS_SNAIL_ACCOUNT comes back as a String, the same type it was bound as, so no boolean
        // parsing happens here.
        final String _tmpIsSnailAccount;
        if (_cursor.isNull(_cursorIndexOfIsSnailAccount)) {
          _tmpIsSnailAccount = null;
        } else {
          _tmpIsSnailAccount = _cursor.getString(_cursorIndexOfIsSnailAccount);
        }
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final String _tmpIsMutualBlock;
        if (_cursor.isNull(_cursorIndexOfIsMutualBlock)) {
          _tmpIsMutualBlock = null;
        } else {
          _tmpIsMutualBlock = _cursor.getString(_cursorIndexOfIsMutualBlock);
        }
        // The 44 arguments must follow the constructor's parameter order, which here matches the
        // column order of the insert. Swapping two same-typed arguments would compile and silently
        // mix up fields.
        _result = new IMUserEntity(_tmpUid,_tmpSecUid,_tmpNickName,_tmpSignature,_tmpAvatarThumb,_tmpFollowStatus,_tmpUniqueId,_tmpWeiboVerify,_tmpCustomVerify,_tmpEnterpriseVerifyReason,_tmpVerificationType,_tmpRemarkName,_tmpSortWeight,_tmpInitialLetter,_tmpShortId,_tmpRemarkPinyin,_tmpRemarkInitial,_tmpNickNamePinyin,_tmpNickNameInitial,_tmpCommerceUserLevel,_tmpColumnContactName,_tmpColumnContactNamePinyin,_tmpColumnContactNameInitial,_tmpColumnUserShareStatus,_tmpUserFriendRecType,_tmpUserFriendRecTime,_tmpUserFollowTime,_tmpBlockStatus,_tmpMentionEnabled,_tmpCommentMentionBlockStatus,_tmpVideoMentionBlockStatus,_tmpVideoTagBlockStatus,_tmpQaInviteBlockStatus,_tmpFollowerStatus,_tmpAccountType,_tmpFollowerCount,_tmpFollowingCount,_tmpInternalShareHoldoutVersion,_tmpAvatarMedium,_tmpWelcomeMessageEnabled,_tmpRelationStatus,_tmpIsSnailAccount,_tmpUpdateTime,_tmpIsMutualBlock);
      } else {
        // An empty cursor means no row has this UID. Null is returned rather than an exception, so
        // callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when a column lookup or read
      // throws. The cursor is closed first, and only then is the query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit rows whose UID is in the list, skipping the first offset of them. For
   * example, limit 20 with offset 40 yields the third page of 20. The SQL has no ORDER BY, so
   * which rows fall on which page follows the row order SQLite returns.
   */
  @Override
  public List<IMUserEntity> getByUidsPaged(final List<String> uids, final int limit, final int offset) {
    // The SQL is built per call because the number of IN placeholders depends on the list size.
    // Lists of different lengths produce different statement texts.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The newlines and leading spaces only format the text. SQLite ignores them when parsing.
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM SIMPLE_USER WHERE UID IN (");
    // A null list throws NullPointerException here, before any query is built. An empty list gives
    // size 0 and an empty IN list.
    final int _inputSize = uids.size();
    // Appends one question mark per element, separated by commas. For three uids this writes
    // "?,?,?".
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT ");
    // LIMIT and OFFSET are bound as parameters rather than written into the text, so pages of
    // different sizes share the same SQL for a given list length.
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OFFSET ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per uid, plus one for LIMIT and one for OFFSET. With 3 uids that is
    // 1 + 3 + 1 = 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    // The pooled query is sized by argCount so that every placeholder index from 1 to argCount can
    // be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The uids are bound at indexes 1 through size, in list order. A null element binds NULL,
    // which can never equal a UID, so it matches no row.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LIMIT index is set explicitly to size + 1, the first slot after the uids. With 3 uids
    // the limit goes to index 4 and the offset to index 5.
    _argIndex = 1 + _inputSize;
    // In SQLite a negative LIMIT means no upper bound, so passing -1 returns all remaining
    // matches.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1;
    // SQLite treats a negative OFFSET like zero. The int is widened to long for binding.
    _statement.bindLong(_argIndex, offset);
    // The guard runs only after the full statement is built and bound, just before the query
    // executes.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // Resolving indexes before the loop means each row costs only index-based reads, not name
      // lookups.
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSecUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SEC_UID");
      final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNATURE");
      final int _cursorIndexOfAvatarThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_THUMB");
      final int _cursorIndexOfFollowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOW_STATUS");
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfWeiboVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WEIBO_VERIFY");
      final int _cursorIndexOfCustomVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_VERIFY");
      final int _cursorIndexOfEnterpriseVerifyReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ENTERPRISE_VERIFY_REASON");
      final int _cursorIndexOfVerificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VERIFICATION_TYPE");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_NAME");
      final int _cursorIndexOfSortWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_WEIGHT");
      final int _cursorIndexOfInitialLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INITIAL_LETTER");
      final int _cursorIndexOfShortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SHORT_ID");
      final int _cursorIndexOfRemarkPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_PINYIN");
      final int _cursorIndexOfRemarkInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_INITIAL");
      final int _cursorIndexOfNickNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_PINYIN");
      final int _cursorIndexOfNickNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_INITIAL");
      final int _cursorIndexOfCommerceUserLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMERCE_USER_LEVEL");
      final int _cursorIndexOfColumnContactName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME");
      final int _cursorIndexOfColumnContactNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_PINYIN");
      final int _cursorIndexOfColumnContactNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_INITIAL");
      final int _cursorIndexOfColumnUserShareStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_USER_SHARE_STATUS");
      final int _cursorIndexOfUserFriendRecType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TYPE");
      final int _cursorIndexOfUserFriendRecTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TIME");
      final int _cursorIndexOfUserFollowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FOLLOW_TIME");
      final int _cursorIndexOfBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BLOCK_STATUS");
      final int _cursorIndexOfMentionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MENTION_ENABLED");
      final int _cursorIndexOfCommentMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMENT_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoTagBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_TAG_BLOCK_STATUS");
      final int _cursorIndexOfQaInviteBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "QA_INVITE_BLOCK_STATUS");
      final int _cursorIndexOfFollowerStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_STATUS");
      final int _cursorIndexOfAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_TYPE");
      final int _cursorIndexOfFollowerCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_COUNT");
      final int _cursorIndexOfFollowingCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWING_COUNT");
      final int _cursorIndexOfInternalShareHoldoutVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNAL_SHARE_HOLD_OUT_VERSION");
      final int _cursorIndexOfAvatarMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_MEDIUM");
      final int _cursorIndexOfWelcomeMessageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WELCOME_MESSAGE_ENABLED");
      final int _cursorIndexOfRelationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "RELATION_STATUS");
      final int _cursorIndexOfIsSnailAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SNAIL_ACCOUNT");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
      final int _cursorIndexOfIsMutualBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MUTUAL_BLOCK");
      // The list is presized to the cursor's row count. The loop then appends one entity per row
      // and never reallocates.
      final List<IMUserEntity> _result = new ArrayList<IMUserEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every returned row once. An
      // empty result leaves an empty list, never null.
      while (_cursor.moveToNext()) {
        // A fresh local entity is built per row and appended. No entity object is reused across
        // iterations.
        final IMUserEntity _item_1;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSecUid;
        if (_cursor.isNull(_cursorIndexOfSecUid)) {
          _tmpSecUid = null;
        } else {
          _tmpSecUid = _cursor.getString(_cursorIndexOfSecUid);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAvatarThumb;
        if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
          _tmpAvatarThumb = null;
        } else {
          _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
        }
        // As in the single-row lookup, FOLLOW_STATUS is read without a null check because the
        // insert always writes a number to it.
        final int _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpWeiboVerify;
        if (_cursor.isNull(_cursorIndexOfWeiboVerify)) {
          _tmpWeiboVerify = null;
        } else {
          _tmpWeiboVerify = _cursor.getString(_cursorIndexOfWeiboVerify);
        }
        final String _tmpCustomVerify;
        if (_cursor.isNull(_cursorIndexOfCustomVerify)) {
          _tmpCustomVerify = null;
        } else {
          _tmpCustomVerify = _cursor.getString(_cursorIndexOfCustomVerify);
        }
        final String _tmpEnterpriseVerifyReason;
        if (_cursor.isNull(_cursorIndexOfEnterpriseVerifyReason)) {
          _tmpEnterpriseVerifyReason = null;
        } else {
          _tmpEnterpriseVerifyReason = _cursor.getString(_cursorIndexOfEnterpriseVerifyReason);
        }
        final String _tmpVerificationType;
        if (_cursor.isNull(_cursorIndexOfVerificationType)) {
          _tmpVerificationType = null;
        } else {
          _tmpVerificationType = _cursor.getString(_cursorIndexOfVerificationType);
        }
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        final String _tmpSortWeight;
        if (_cursor.isNull(_cursorIndexOfSortWeight)) {
          _tmpSortWeight = null;
        } else {
          _tmpSortWeight = _cursor.getString(_cursorIndexOfSortWeight);
        }
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        final String _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
        }
        final String _tmpRemarkPinyin;
        if (_cursor.isNull(_cursorIndexOfRemarkPinyin)) {
          _tmpRemarkPinyin = null;
        } else {
          _tmpRemarkPinyin = _cursor.getString(_cursorIndexOfRemarkPinyin);
        }
        final String _tmpRemarkInitial;
        if (_cursor.isNull(_cursorIndexOfRemarkInitial)) {
          _tmpRemarkInitial = null;
        } else {
          _tmpRemarkInitial = _cursor.getString(_cursorIndexOfRemarkInitial);
        }
        final String _tmpNickNamePinyin;
        if (_cursor.isNull(_cursorIndexOfNickNamePinyin)) {
          _tmpNickNamePinyin = null;
        } else {
          _tmpNickNamePinyin = _cursor.getString(_cursorIndexOfNickNamePinyin);
        }
        final String _tmpNickNameInitial;
        if (_cursor.isNull(_cursorIndexOfNickNameInitial)) {
          _tmpNickNameInitial = null;
        } else {
          _tmpNickNameInitial = _cursor.getString(_cursorIndexOfNickNameInitial);
        }
        // Boxed Integer reads keep NULL distinct from 0, so a page mixes rows with and without a
        // level without losing that difference.
        final Integer _tmpCommerceUserLevel;
        if (_cursor.isNull(_cursorIndexOfCommerceUserLevel)) {
          _tmpCommerceUserLevel = null;
        } else {
          _tmpCommerceUserLevel = _cursor.getInt(_cursorIndexOfCommerceUserLevel);
        }
        final String _tmpColumnContactName;
        if (_cursor.isNull(_cursorIndexOfColumnContactName)) {
          _tmpColumnContactName = null;
        } else {
          _tmpColumnContactName = _cursor.getString(_cursorIndexOfColumnContactName);
        }
        final String _tmpColumnContactNamePinyin;
        if (_cursor.isNull(_cursorIndexOfColumnContactNamePinyin)) {
          _tmpColumnContactNamePinyin = null;
        } else {
          _tmpColumnContactNamePinyin = _cursor.getString(_cursorIndexOfColumnContactNamePinyin);
        }
        final String _tmpColumnContactNameInitial;
        if (_cursor.isNull(_cursorIndexOfColumnContactNameInitial)) {
          _tmpColumnContactNameInitial = null;
        } else {
          _tmpColumnContactNameInitial = _cursor.getString(_cursorIndexOfColumnContactNameInitial);
        }
        final Integer _tmpColumnUserShareStatus;
        if (_cursor.isNull(_cursorIndexOfColumnUserShareStatus)) {
          _tmpColumnUserShareStatus = null;
        } else {
          _tmpColumnUserShareStatus = _cursor.getInt(_cursorIndexOfColumnUserShareStatus);
        }
        final Integer _tmpUserFriendRecType;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecType)) {
          _tmpUserFriendRecType = null;
        } else {
          _tmpUserFriendRecType = _cursor.getInt(_cursorIndexOfUserFriendRecType);
        }
        // The recommendation and follow times are read as nullable Long values, the same way the
        // insert bound them.
        final Long _tmpUserFriendRecTime;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecTime)) {
          _tmpUserFriendRecTime = null;
        } else {
          _tmpUserFriendRecTime = _cursor.getLong(_cursorIndexOfUserFriendRecTime);
        }
        final Long _tmpUserFollowTime;
        if (_cursor.isNull(_cursorIndexOfUserFollowTime)) {
          _tmpUserFollowTime = null;
        } else {
          _tmpUserFollowTime = _cursor.getLong(_cursorIndexOfUserFollowTime);
        }
        final Integer _tmpBlockStatus;
        if (_cursor.isNull(_cursorIndexOfBlockStatus)) {
          _tmpBlockStatus = null;
        } else {
          _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        }
        // These primitive reads mirror the unconditional binds in the insert adapter, positions 29
        // to 34.
        final int _tmpMentionEnabled;
        _tmpMentionEnabled = _cursor.getInt(_cursorIndexOfMentionEnabled);
        final long _tmpCommentMentionBlockStatus;
        _tmpCommentMentionBlockStatus = _cursor.getLong(_cursorIndexOfCommentMentionBlockStatus);
        final long _tmpVideoMentionBlockStatus;
        _tmpVideoMentionBlockStatus = _cursor.getLong(_cursorIndexOfVideoMentionBlockStatus);
        final long _tmpVideoTagBlockStatus;
        _tmpVideoTagBlockStatus = _cursor.getLong(_cursorIndexOfVideoTagBlockStatus);
        final long _tmpQaInviteBlockStatus;
        _tmpQaInviteBlockStatus = _cursor.getLong(_cursorIndexOfQaInviteBlockStatus);
        final int _tmpFollowerStatus;
        _tmpFollowerStatus = _cursor.getInt(_cursorIndexOfFollowerStatus);
        final Integer _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        }
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        // Read by the underscore-separated column name, like every other column, whatever the
        // getter's spelling.
        final int _tmpInternalShareHoldoutVersion;
        _tmpInternalShareHoldoutVersion = _cursor.getInt(_cursorIndexOfInternalShareHoldoutVersion);
        final String _tmpAvatarMedium;
        if (_cursor.isNull(_cursorIndexOfAvatarMedium)) {
          _tmpAvatarMedium = null;
        } else {
          _tmpAvatarMedium = _cursor.getString(_cursorIndexOfAvatarMedium);
        }
        final int _tmpWelcomeMessageEnabled;
        _tmpWelcomeMessageEnabled = _cursor.getInt(_cursorIndexOfWelcomeMessageEnabled);
        final int _tmpRelationStatus;
        _tmpRelationStatus = _cursor.getInt(_cursorIndexOfRelationStatus);
        final String _tmpIsSnailAccount;
        if (_cursor.isNull(_cursorIndexOfIsSnailAccount)) {
          _tmpIsSnailAccount = null;
        } else {
          _tmpIsSnailAccount = _cursor.getString(_cursorIndexOfIsSnailAccount);
        }
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final String _tmpIsMutualBlock;
        if (_cursor.isNull(_cursorIndexOfIsMutualBlock)) {
          _tmpIsMutualBlock = null;
        } else {
          _tmpIsMutualBlock = _cursor.getString(_cursorIndexOfIsMutualBlock);
        }
        // The constructor call per row must keep the same argument order as in getByUid. A
        // mismatch here would affect only the paged results.
        _item_1 = new IMUserEntity(_tmpUid,_tmpSecUid,_tmpNickName,_tmpSignature,_tmpAvatarThumb,_tmpFollowStatus,_tmpUniqueId,_tmpWeiboVerify,_tmpCustomVerify,_tmpEnterpriseVerifyReason,_tmpVerificationType,_tmpRemarkName,_tmpSortWeight,_tmpInitialLetter,_tmpShortId,_tmpRemarkPinyin,_tmpRemarkInitial,_tmpNickNamePinyin,_tmpNickNameInitial,_tmpCommerceUserLevel,_tmpColumnContactName,_tmpColumnContactNamePinyin,_tmpColumnContactNameInitial,_tmpColumnUserShareStatus,_tmpUserFriendRecType,_tmpUserFriendRecTime,_tmpUserFollowTime,_tmpBlockStatus,_tmpMentionEnabled,_tmpCommentMentionBlockStatus,_tmpVideoMentionBlockStatus,_tmpVideoTagBlockStatus,_tmpQaInviteBlockStatus,_tmpFollowerStatus,_tmpAccountType,_tmpFollowerCount,_tmpFollowingCount,_tmpInternalShareHoldoutVersion,_tmpAvatarMedium,_tmpWelcomeMessageEnabled,_tmpRelationStatus,_tmpIsSnailAccount,_tmpUpdateTime,_tmpIsMutualBlock);
        // Rows are appended in cursor order, not in the order of the uids argument. Callers that
        // need the input order must re-sort.
        _result.add(_item_1);
      }
      // The list returned is the one built here, and nothing else in this class holds a reference
      // to it.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, including when mapping throws
      // partway through a page.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by exact SEC_UID. It returns null when none matches, and also when secUid is
   * null, since SEC_UID = NULL is never true.
   */
  @Override
  public IMUserEntity getBySecUid(final String secUid) {
    // The SQL differs from getByUid only in the WHERE column. The mapping after it is the same
    // 44-column read.
    final String _sql = "SELECT * FROM SIMPLE_USER WHERE SEC_UID = ?";
    // One argument, bound at index 1 below. The query object comes from the same shared pool used
    // by the UID lookups.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null secUid is bound as NULL instead of being rejected, so the method returns null rather
    // than throwing.
    if (secUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, secUid);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // All 44 indexes are resolved by name. A table missing any of these columns makes the call
      // throw before any row is read.
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSecUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SEC_UID");
      final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNATURE");
      final int _cursorIndexOfAvatarThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_THUMB");
      final int _cursorIndexOfFollowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOW_STATUS");
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfWeiboVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WEIBO_VERIFY");
      final int _cursorIndexOfCustomVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_VERIFY");
      final int _cursorIndexOfEnterpriseVerifyReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ENTERPRISE_VERIFY_REASON");
      final int _cursorIndexOfVerificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VERIFICATION_TYPE");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_NAME");
      final int _cursorIndexOfSortWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_WEIGHT");
      final int _cursorIndexOfInitialLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INITIAL_LETTER");
      final int _cursorIndexOfShortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SHORT_ID");
      final int _cursorIndexOfRemarkPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_PINYIN");
      final int _cursorIndexOfRemarkInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_INITIAL");
      final int _cursorIndexOfNickNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_PINYIN");
      final int _cursorIndexOfNickNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_INITIAL");
      final int _cursorIndexOfCommerceUserLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMERCE_USER_LEVEL");
      final int _cursorIndexOfColumnContactName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME");
      final int _cursorIndexOfColumnContactNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_PINYIN");
      final int _cursorIndexOfColumnContactNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_INITIAL");
      final int _cursorIndexOfColumnUserShareStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_USER_SHARE_STATUS");
      final int _cursorIndexOfUserFriendRecType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TYPE");
      final int _cursorIndexOfUserFriendRecTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TIME");
      final int _cursorIndexOfUserFollowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FOLLOW_TIME");
      final int _cursorIndexOfBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BLOCK_STATUS");
      final int _cursorIndexOfMentionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MENTION_ENABLED");
      final int _cursorIndexOfCommentMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMENT_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoTagBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_TAG_BLOCK_STATUS");
      final int _cursorIndexOfQaInviteBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "QA_INVITE_BLOCK_STATUS");
      final int _cursorIndexOfFollowerStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_STATUS");
      final int _cursorIndexOfAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_TYPE");
      final int _cursorIndexOfFollowerCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_COUNT");
      final int _cursorIndexOfFollowingCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWING_COUNT");
      final int _cursorIndexOfInternalShareHoldoutVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNAL_SHARE_HOLD_OUT_VERSION");
      final int _cursorIndexOfAvatarMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_MEDIUM");
      final int _cursorIndexOfWelcomeMessageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WELCOME_MESSAGE_ENABLED");
      final int _cursorIndexOfRelationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "RELATION_STATUS");
      final int _cursorIndexOfIsSnailAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SNAIL_ACCOUNT");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
      final int _cursorIndexOfIsMutualBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MUTUAL_BLOCK");
      final IMUserEntity _result;
      // Only the first matching row is mapped. If several rows shared a SEC_UID, the others would
      // be ignored, and the choice depends on the order SQLite returns.
      if (_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSecUid;
        // SEC_UID is read back through the same null check as the other text columns, even though
        // the query matched on a non-null value.
        if (_cursor.isNull(_cursorIndexOfSecUid)) {
          _tmpSecUid = null;
        } else {
          _tmpSecUid = _cursor.getString(_cursorIndexOfSecUid);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAvatarThumb;
        if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
          _tmpAvatarThumb = null;
        } else {
          _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
        }
        // The primitive read of FOLLOW_STATUS is safe for rows written by the insert adapter,
        // which always binds a number there.
        final int _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpWeiboVerify;
        if (_cursor.isNull(_cursorIndexOfWeiboVerify)) {
          _tmpWeiboVerify = null;
        } else {
          _tmpWeiboVerify = _cursor.getString(_cursorIndexOfWeiboVerify);
        }
        final String _tmpCustomVerify;
        if (_cursor.isNull(_cursorIndexOfCustomVerify)) {
          _tmpCustomVerify = null;
        } else {
          _tmpCustomVerify = _cursor.getString(_cursorIndexOfCustomVerify);
        }
        final String _tmpEnterpriseVerifyReason;
        if (_cursor.isNull(_cursorIndexOfEnterpriseVerifyReason)) {
          _tmpEnterpriseVerifyReason = null;
        } else {
          _tmpEnterpriseVerifyReason = _cursor.getString(_cursorIndexOfEnterpriseVerifyReason);
        }
        final String _tmpVerificationType;
        if (_cursor.isNull(_cursorIndexOfVerificationType)) {
          _tmpVerificationType = null;
        } else {
          _tmpVerificationType = _cursor.getString(_cursorIndexOfVerificationType);
        }
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        final String _tmpSortWeight;
        if (_cursor.isNull(_cursorIndexOfSortWeight)) {
          _tmpSortWeight = null;
        } else {
          _tmpSortWeight = _cursor.getString(_cursorIndexOfSortWeight);
        }
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        final String _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
        }
        final String _tmpRemarkPinyin;
        if (_cursor.isNull(_cursorIndexOfRemarkPinyin)) {
          _tmpRemarkPinyin = null;
        } else {
          _tmpRemarkPinyin = _cursor.getString(_cursorIndexOfRemarkPinyin);
        }
        final String _tmpRemarkInitial;
        if (_cursor.isNull(_cursorIndexOfRemarkInitial)) {
          _tmpRemarkInitial = null;
        } else {
          _tmpRemarkInitial = _cursor.getString(_cursorIndexOfRemarkInitial);
        }
        final String _tmpNickNamePinyin;
        if (_cursor.isNull(_cursorIndexOfNickNamePinyin)) {
          _tmpNickNamePinyin = null;
        } else {
          _tmpNickNamePinyin = _cursor.getString(_cursorIndexOfNickNamePinyin);
        }
        final String _tmpNickNameInitial;
        if (_cursor.isNull(_cursorIndexOfNickNameInitial)) {
          _tmpNickNameInitial = null;
        } else {
          _tmpNickNameInitial = _cursor.getString(_cursorIndexOfNickNameInitial);
        }
        // The boxed reads here keep NULL as null, so an entity found by SEC_UID has the same null
        // handling as one found by UID.
        final Integer _tmpCommerceUserLevel;
        if (_cursor.isNull(_cursorIndexOfCommerceUserLevel)) {
          _tmpCommerceUserLevel = null;
        } else {
          _tmpCommerceUserLevel = _cursor.getInt(_cursorIndexOfCommerceUserLevel);
        }
        final String _tmpColumnContactName;
        if (_cursor.isNull(_cursorIndexOfColumnContactName)) {
          _tmpColumnContactName = null;
        } else {
          _tmpColumnContactName = _cursor.getString(_cursorIndexOfColumnContactName);
        }
        final String _tmpColumnContactNamePinyin;
        if (_cursor.isNull(_cursorIndexOfColumnContactNamePinyin)) {
          _tmpColumnContactNamePinyin = null;
        } else {
          _tmpColumnContactNamePinyin = _cursor.getString(_cursorIndexOfColumnContactNamePinyin);
        }
        final String _tmpColumnContactNameInitial;
        if (_cursor.isNull(_cursorIndexOfColumnContactNameInitial)) {
          _tmpColumnContactNameInitial = null;
        } else {
          _tmpColumnContactNameInitial = _cursor.getString(_cursorIndexOfColumnContactNameInitial);
        }
        final Integer _tmpColumnUserShareStatus;
        if (_cursor.isNull(_cursorIndexOfColumnUserShareStatus)) {
          _tmpColumnUserShareStatus = null;
        } else {
          _tmpColumnUserShareStatus = _cursor.getInt(_cursorIndexOfColumnUserShareStatus);
        }
        final Integer _tmpUserFriendRecType;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecType)) {
          _tmpUserFriendRecType = null;
        } else {
          _tmpUserFriendRecType = _cursor.getInt(_cursorIndexOfUserFriendRecType);
        }
        final Long _tmpUserFriendRecTime;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecTime)) {
          _tmpUserFriendRecTime = null;
        } else {
          _tmpUserFriendRecTime = _cursor.getLong(_cursorIndexOfUserFriendRecTime);
        }
        final Long _tmpUserFollowTime;
        if (_cursor.isNull(_cursorIndexOfUserFollowTime)) {
          _tmpUserFollowTime = null;
        } else {
          _tmpUserFollowTime = _cursor.getLong(_cursorIndexOfUserFollowTime);
        }
        final Integer _tmpBlockStatus;
        if (_cursor.isNull(_cursorIndexOfBlockStatus)) {
          _tmpBlockStatus = null;
        } else {
          _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        }
        // The mention and block fields are read without null checks, matching their primitive
        // bindings on insert.
        final int _tmpMentionEnabled;
        _tmpMentionEnabled = _cursor.getInt(_cursorIndexOfMentionEnabled);
        final long _tmpCommentMentionBlockStatus;
        _tmpCommentMentionBlockStatus = _cursor.getLong(_cursorIndexOfCommentMentionBlockStatus);
        final long _tmpVideoMentionBlockStatus;
        _tmpVideoMentionBlockStatus = _cursor.getLong(_cursorIndexOfVideoMentionBlockStatus);
        final long _tmpVideoTagBlockStatus;
        _tmpVideoTagBlockStatus = _cursor.getLong(_cursorIndexOfVideoTagBlockStatus);
        final long _tmpQaInviteBlockStatus;
        _tmpQaInviteBlockStatus = _cursor.getLong(_cursorIndexOfQaInviteBlockStatus);
        final int _tmpFollowerStatus;
        _tmpFollowerStatus = _cursor.getInt(_cursorIndexOfFollowerStatus);
        final Integer _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        }
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        final int _tmpInternalShareHoldoutVersion;
        _tmpInternalShareHoldoutVersion = _cursor.getInt(_cursorIndexOfInternalShareHoldoutVersion);
        final String _tmpAvatarMedium;
        if (_cursor.isNull(_cursorIndexOfAvatarMedium)) {
          _tmpAvatarMedium = null;
        } else {
          _tmpAvatarMedium = _cursor.getString(_cursorIndexOfAvatarMedium);
        }
        final int _tmpWelcomeMessageEnabled;
        _tmpWelcomeMessageEnabled = _cursor.getInt(_cursorIndexOfWelcomeMessageEnabled);
        final int _tmpRelationStatus;
        _tmpRelationStatus = _cursor.getInt(_cursorIndexOfRelationStatus);
        // IS_SNAIL_ACCOUNT and IS_MUTUAL_BLOCK are text columns, returned as the stored strings.
        final String _tmpIsSnailAccount;
        if (_cursor.isNull(_cursorIndexOfIsSnailAccount)) {
          _tmpIsSnailAccount = null;
        } else {
          _tmpIsSnailAccount = _cursor.getString(_cursorIndexOfIsSnailAccount);
        }
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final String _tmpIsMutualBlock;
        if (_cursor.isNull(_cursorIndexOfIsMutualBlock)) {
          _tmpIsMutualBlock = null;
        } else {
          _tmpIsMutualBlock = _cursor.getString(_cursorIndexOfIsMutualBlock);
        }
        // The constructor receives the same 44 values in the same order as in the other lookups,
        // so all four lookups produce entities of identical shape.
        _result = new IMUserEntity(_tmpUid,_tmpSecUid,_tmpNickName,_tmpSignature,_tmpAvatarThumb,_tmpFollowStatus,_tmpUniqueId,_tmpWeiboVerify,_tmpCustomVerify,_tmpEnterpriseVerifyReason,_tmpVerificationType,_tmpRemarkName,_tmpSortWeight,_tmpInitialLetter,_tmpShortId,_tmpRemarkPinyin,_tmpRemarkInitial,_tmpNickNamePinyin,_tmpNickNameInitial,_tmpCommerceUserLevel,_tmpColumnContactName,_tmpColumnContactNamePinyin,_tmpColumnContactNameInitial,_tmpColumnUserShareStatus,_tmpUserFriendRecType,_tmpUserFriendRecTime,_tmpUserFollowTime,_tmpBlockStatus,_tmpMentionEnabled,_tmpCommentMentionBlockStatus,_tmpVideoMentionBlockStatus,_tmpVideoTagBlockStatus,_tmpQaInviteBlockStatus,_tmpFollowerStatus,_tmpAccountType,_tmpFollowerCount,_tmpFollowingCount,_tmpInternalShareHoldoutVersion,_tmpAvatarMedium,_tmpWelcomeMessageEnabled,_tmpRelationStatus,_tmpIsSnailAccount,_tmpUpdateTime,_tmpIsMutualBlock);
      } else {
        // No matching SEC_UID gives null, with no exception and no fallback to a UID search.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both returned in the finally block, whichever path the
      // method leaves by.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The paged lookup keyed on SEC_UID. It has the same placeholder layout, page semantics and
   * empty-list behavior as getByUidsPaged, and it likewise has no ORDER BY.
   */
  @Override
  public List<IMUserEntity> getBySecUidsPaged(final List<String> secUids, final int limit,
      final int offset) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM SIMPLE_USER WHERE SEC_UID IN (");
    // A null list throws NullPointerException at size(). An empty list builds "IN ()", which finds
    // no rows.
    final int _inputSize = secUids.size();
    // One placeholder per secUid. Two secUids give "?,?", and the LIMIT and OFFSET placeholders
    // follow.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OFFSET ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // With 2 secUids the count is 1 + 2 + 1 = 4: indexes 1 and 2 hold the keys, 3 holds the limit
    // and 4 holds the offset.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in list order starting at index 1. Duplicate keys do not duplicate rows,
    // since IN only tests membership.
    for (String _item : secUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit index comes directly after the last key, computed from size rather than from the
    // loop counter.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1;
    // The offset always takes the last slot, size + 2.
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSecUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SEC_UID");
      final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNATURE");
      final int _cursorIndexOfAvatarThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_THUMB");
      final int _cursorIndexOfFollowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOW_STATUS");
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfWeiboVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WEIBO_VERIFY");
      final int _cursorIndexOfCustomVerify = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_VERIFY");
      final int _cursorIndexOfEnterpriseVerifyReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ENTERPRISE_VERIFY_REASON");
      final int _cursorIndexOfVerificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VERIFICATION_TYPE");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_NAME");
      final int _cursorIndexOfSortWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_WEIGHT");
      final int _cursorIndexOfInitialLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INITIAL_LETTER");
      final int _cursorIndexOfShortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SHORT_ID");
      final int _cursorIndexOfRemarkPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_PINYIN");
      final int _cursorIndexOfRemarkInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK_INITIAL");
      final int _cursorIndexOfNickNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_PINYIN");
      final int _cursorIndexOfNickNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME_INITIAL");
      final int _cursorIndexOfCommerceUserLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMERCE_USER_LEVEL");
      final int _cursorIndexOfColumnContactName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME");
      final int _cursorIndexOfColumnContactNamePinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_PINYIN");
      final int _cursorIndexOfColumnContactNameInitial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_CONTACT_NAME_INITIAL");
      final int _cursorIndexOfColumnUserShareStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_USER_SHARE_STATUS");
      final int _cursorIndexOfUserFriendRecType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TYPE");
      final int _cursorIndexOfUserFriendRecTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FRIEND_REC_TIME");
      final int _cursorIndexOfUserFollowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "USER_FOLLOW_TIME");
      final int _cursorIndexOfBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BLOCK_STATUS");
      final int _cursorIndexOfMentionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MENTION_ENABLED");
      final int _cursorIndexOfCommentMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "COMMENT_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoMentionBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_MENTION_BLOCK_STATUS");
      final int _cursorIndexOfVideoTagBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_TAG_BLOCK_STATUS");
      final int _cursorIndexOfQaInviteBlockStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "QA_INVITE_BLOCK_STATUS");
      final int _cursorIndexOfFollowerStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_STATUS");
      final int _cursorIndexOfAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_TYPE");
      final int _cursorIndexOfFollowerCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWER_COUNT");
      final int _cursorIndexOfFollowingCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWING_COUNT");
      final int _cursorIndexOfInternalShareHoldoutVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNAL_SHARE_HOLD_OUT_VERSION");
      final int _cursorIndexOfAvatarMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR_MEDIUM");
      final int _cursorIndexOfWelcomeMessageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "WELCOME_MESSAGE_ENABLED");
      final int _cursorIndexOfRelationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "RELATION_STATUS");
      final int _cursorIndexOfIsSnailAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SNAIL_ACCOUNT");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
      final int _cursorIndexOfIsMutualBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MUTUAL_BLOCK");
      // The capacity comes from the cursor's row count, which is at most limit when limit is
      // non-negative.
      final List<IMUserEntity> _result = new ArrayList<IMUserEntity>(_cursor.getCount());
      // Each row of the page becomes one entity. The loop does not stop early, so the page size is
      // bounded only by LIMIT.
      while (_cursor.moveToNext()) {
        final IMUserEntity _item_1;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSecUid;
        if (_cursor.isNull(_cursorIndexOfSecUid)) {
          _tmpSecUid = null;
        } else {
          _tmpSecUid = _cursor.getString(_cursorIndexOfSecUid);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAvatarThumb;
        if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
          _tmpAvatarThumb = null;
        } else {
          _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
        }
        final int _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpWeiboVerify;
        if (_cursor.isNull(_cursorIndexOfWeiboVerify)) {
          _tmpWeiboVerify = null;
        } else {
          _tmpWeiboVerify = _cursor.getString(_cursorIndexOfWeiboVerify);
        }
        final String _tmpCustomVerify;
        if (_cursor.isNull(_cursorIndexOfCustomVerify)) {
          _tmpCustomVerify = null;
        } else {
          _tmpCustomVerify = _cursor.getString(_cursorIndexOfCustomVerify);
        }
        final String _tmpEnterpriseVerifyReason;
        if (_cursor.isNull(_cursorIndexOfEnterpriseVerifyReason)) {
          _tmpEnterpriseVerifyReason = null;
        } else {
          _tmpEnterpriseVerifyReason = _cursor.getString(_cursorIndexOfEnterpriseVerifyReason);
        }
        final String _tmpVerificationType;
        if (_cursor.isNull(_cursorIndexOfVerificationType)) {
          _tmpVerificationType = null;
        } else {
          _tmpVerificationType = _cursor.getString(_cursorIndexOfVerificationType);
        }
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        final String _tmpSortWeight;
        if (_cursor.isNull(_cursorIndexOfSortWeight)) {
          _tmpSortWeight = null;
        } else {
          _tmpSortWeight = _cursor.getString(_cursorIndexOfSortWeight);
        }
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        final String _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
        }
        final String _tmpRemarkPinyin;
        if (_cursor.isNull(_cursorIndexOfRemarkPinyin)) {
          _tmpRemarkPinyin = null;
        } else {
          _tmpRemarkPinyin = _cursor.getString(_cursorIndexOfRemarkPinyin);
        }
        final String _tmpRemarkInitial;
        if (_cursor.isNull(_cursorIndexOfRemarkInitial)) {
          _tmpRemarkInitial = null;
        } else {
          _tmpRemarkInitial = _cursor.getString(_cursorIndexOfRemarkInitial);
        }
        final String _tmpNickNamePinyin;
        if (_cursor.isNull(_cursorIndexOfNickNamePinyin)) {
          _tmpNickNamePinyin = null;
        } else {
          _tmpNickNamePinyin = _cursor.getString(_cursorIndexOfNickNamePinyin);
        }
        final String _tmpNickNameInitial;
        if (_cursor.isNull(_cursorIndexOfNickNameInitial)) {
          _tmpNickNameInitial = null;
        } else {
          _tmpNickNameInitial = _cursor.getString(_cursorIndexOfNickNameInitial);
        }
        final Integer _tmpCommerceUserLevel;
        if (_cursor.isNull(_cursorIndexOfCommerceUserLevel)) {
          _tmpCommerceUserLevel = null;
        } else {
          _tmpCommerceUserLevel = _cursor.getInt(_cursorIndexOfCommerceUserLevel);
        }
        final String _tmpColumnContactName;
        if (_cursor.isNull(_cursorIndexOfColumnContactName)) {
          _tmpColumnContactName = null;
        } else {
          _tmpColumnContactName = _cursor.getString(_cursorIndexOfColumnContactName);
        }
        final String _tmpColumnContactNamePinyin;
        if (_cursor.isNull(_cursorIndexOfColumnContactNamePinyin)) {
          _tmpColumnContactNamePinyin = null;
        } else {
          _tmpColumnContactNamePinyin = _cursor.getString(_cursorIndexOfColumnContactNamePinyin);
        }
        final String _tmpColumnContactNameInitial;
        if (_cursor.isNull(_cursorIndexOfColumnContactNameInitial)) {
          _tmpColumnContactNameInitial = null;
        } else {
          _tmpColumnContactNameInitial = _cursor.getString(_cursorIndexOfColumnContactNameInitial);
        }
        final Integer _tmpColumnUserShareStatus;
        if (_cursor.isNull(_cursorIndexOfColumnUserShareStatus)) {
          _tmpColumnUserShareStatus = null;
        } else {
          _tmpColumnUserShareStatus = _cursor.getInt(_cursorIndexOfColumnUserShareStatus);
        }
        final Integer _tmpUserFriendRecType;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecType)) {
          _tmpUserFriendRecType = null;
        } else {
          _tmpUserFriendRecType = _cursor.getInt(_cursorIndexOfUserFriendRecType);
        }
        final Long _tmpUserFriendRecTime;
        if (_cursor.isNull(_cursorIndexOfUserFriendRecTime)) {
          _tmpUserFriendRecTime = null;
        } else {
          _tmpUserFriendRecTime = _cursor.getLong(_cursorIndexOfUserFriendRecTime);
        }
        final Long _tmpUserFollowTime;
        if (_cursor.isNull(_cursorIndexOfUserFollowTime)) {
          _tmpUserFollowTime = null;
        } else {
          _tmpUserFollowTime = _cursor.getLong(_cursorIndexOfUserFollowTime);
        }
        final Integer _tmpBlockStatus;
        if (_cursor.isNull(_cursorIndexOfBlockStatus)) {
          _tmpBlockStatus = null;
        } else {
          _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        }
        final int _tmpMentionEnabled;
        _tmpMentionEnabled = _cursor.getInt(_cursorIndexOfMentionEnabled);
        final long _tmpCommentMentionBlockStatus;
        _tmpCommentMentionBlockStatus = _cursor.getLong(_cursorIndexOfCommentMentionBlockStatus);
        final long _tmpVideoMentionBlockStatus;
        _tmpVideoMentionBlockStatus = _cursor.getLong(_cursorIndexOfVideoMentionBlockStatus);
        final long _tmpVideoTagBlockStatus;
        _tmpVideoTagBlockStatus = _cursor.getLong(_cursorIndexOfVideoTagBlockStatus);
        final long _tmpQaInviteBlockStatus;
        _tmpQaInviteBlockStatus = _cursor.getLong(_cursorIndexOfQaInviteBlockStatus);
        final int _tmpFollowerStatus;
        _tmpFollowerStatus = _cursor.getInt(_cursorIndexOfFollowerStatus);
        final Integer _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        }
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        final int _tmpInternalShareHoldoutVersion;
        _tmpInternalShareHoldoutVersion = _cursor.getInt(_cursorIndexOfInternalShareHoldoutVersion);
        final String _tmpAvatarMedium;
        if (_cursor.isNull(_cursorIndexOfAvatarMedium)) {
          _tmpAvatarMedium = null;
        } else {
          _tmpAvatarMedium = _cursor.getString(_cursorIndexOfAvatarMedium);
        }
        final int _tmpWelcomeMessageEnabled;
        _tmpWelcomeMessageEnabled = _cursor.getInt(_cursorIndexOfWelcomeMessageEnabled);
        final int _tmpRelationStatus;
        _tmpRelationStatus = _cursor.getInt(_cursorIndexOfRelationStatus);
        final String _tmpIsSnailAccount;
        if (_cursor.isNull(_cursorIndexOfIsSnailAccount)) {
          _tmpIsSnailAccount = null;
        } else {
          _tmpIsSnailAccount = _cursor.getString(_cursorIndexOfIsSnailAccount);
        }
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final String _tmpIsMutualBlock;
        if (_cursor.isNull(_cursorIndexOfIsMutualBlock)) {
          _tmpIsMutualBlock = null;
        } else {
          _tmpIsMutualBlock = _cursor.getString(_cursorIndexOfIsMutualBlock);
        }
        // The same 44-argument mapping as the other lookups. Any schema change has to be repeated
        // in all four read paths and in both adapters.
        _item_1 = new IMUserEntity(_tmpUid,_tmpSecUid,_tmpNickName,_tmpSignature,_tmpAvatarThumb,_tmpFollowStatus,_tmpUniqueId,_tmpWeiboVerify,_tmpCustomVerify,_tmpEnterpriseVerifyReason,_tmpVerificationType,_tmpRemarkName,_tmpSortWeight,_tmpInitialLetter,_tmpShortId,_tmpRemarkPinyin,_tmpRemarkInitial,_tmpNickNamePinyin,_tmpNickNameInitial,_tmpCommerceUserLevel,_tmpColumnContactName,_tmpColumnContactNamePinyin,_tmpColumnContactNameInitial,_tmpColumnUserShareStatus,_tmpUserFriendRecType,_tmpUserFriendRecTime,_tmpUserFollowTime,_tmpBlockStatus,_tmpMentionEnabled,_tmpCommentMentionBlockStatus,_tmpVideoMentionBlockStatus,_tmpVideoTagBlockStatus,_tmpQaInviteBlockStatus,_tmpFollowerStatus,_tmpAccountType,_tmpFollowerCount,_tmpFollowingCount,_tmpInternalShareHoldoutVersion,_tmpAvatarMedium,_tmpWelcomeMessageEnabled,_tmpRelationStatus,_tmpIsSnailAccount,_tmpUpdateTime,_tmpIsMutualBlock);
        _result.add(_item_1);
      }
      // The result keeps cursor order, which need not match the order of secUids.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections. Any attempt to add to it throws
   * UnsupportedOperationException, so callers must copy it before adding.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
