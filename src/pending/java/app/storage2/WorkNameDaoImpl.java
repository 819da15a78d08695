/*
 * Room access for WorkName rows, each pairing a name with a work spec id. insert adds a row inside
 * a transaction, and getNamesForWorkSpec lists the names stored for one work spec id.
 */
package app.storage2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkNameDaoImpl implements ReactionPopup {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<ProviderResponseContent> __insertionAdapterOfWorkName;

  public WorkNameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkName = new androidx.room.EntityInsertionAdapter<ProviderResponseContent>(__db) {
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProviderResponseContent value) {
        // A null name or id is bound as SQL NULL, which keeps both placeholders filled.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.workSpecId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.workSpecId);
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE drops a new row that conflicts with an existing one instead of replacing it.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(ProviderResponseContent workName) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only when the adapter's insert returns normally; otherwise
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkName.insert(workName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getNamesForWorkSpec(String workSpecId) {
    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workSpecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workSpecId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; when no rows match, the result is an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
