/*
 * Room access for WorkProgress rows, which pair a work spec id with a progress blob. Each of the
 * two delete methods borrows a shared prepared statement, binds any argument, runs it inside a
 * transaction and hands the statement back.
 */
package app.storage2;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkProgressDaoImpl implements ResponseParam {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<WorkProgress> __insertionAdapterOfWorkProgress;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkProgress = new androidx.room.EntityInsertionAdapter<WorkProgress>(__db) {
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, WorkProgress value) {
        if (value.workSpecId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.workSpecId);
        }
        final byte[] _tmp;
        // The blob is whatever Data.k returns for the progress value; a null result is bound as
        // SQL NULL.
        _tmp = androidx.work.Data.k(value.progress);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one overwrites it.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WorkProgress where work_spec_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkProgress";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement. It is bound before the transaction starts and
    // released in finally so that the next caller can reuse it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deleting zero rows, for an id with no rows, is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Same borrow, transact and release sequence as deleteById, with no argument to bind.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
