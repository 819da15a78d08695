/*
 * Reads and writes Preference rows through Room. insert binds key and long_value into an
 * insert-or-replace statement inside a transaction, and getLongValue looks up the value stored for
 * one key.
 */
package app.storage2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDaoImpl implements PreferenceDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<Preference> __insertionAdapterOfPreference;

  public PreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new androidx.room.EntityInsertionAdapter<Preference>(__db) {
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Preference value) {
        // Null fields are bound as SQL NULL rather than skipped, so both placeholders are always
        // filled.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }

        if (value.longValue == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.longValue);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(Preference preference) {
    // Room's check rejects calls made inside a suspending transaction. The transaction commits
    // only if the adapter's insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getLongValue(String key) {
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    // A pooled query with one argument slot; the finally block releases it back to the pool even
    // if reading fails.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Only the first row is read. A missing row and a NULL column both give null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
