package app.storage2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDaoImpl implements ChatroomAlbumBtnSlotAssem {
  private final RoomDatabase __db;

  private final o2.g_2<Preference> __insertionAdapterOfPreference;

  public PreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new o2.g_2<Preference>(__db) {
      @Override
      public void g(s2.k_2 stmt, Preference value) {
        // Index 1 binds `key` and 2 binds `long_value`, matching the column order in the SQL
        // below. Null fields become SQL NULL.
        if (value.key == null) {
          stmt.g1(1);
        } else {
          stmt.x(1, value.key);
        }

        if (value.longValue == null) {
          stmt.g1(2);
        } else {
          stmt.B(2, value.longValue);
        }
      }

      @Override
      public String d() {
        // OR REPLACE: a row that hits a uniqueness conflict is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(Preference preference) {
    __db.d();
    __db.e();
    // The insert sits inside try so the finally call still runs if it throws.
    try {
      __insertionAdapterOfPreference.i(preference);
      __db.D();
    } finally {
      __db.j();
    }
  }

  @Override
  public Long getLongValue(String key) {
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    final o2.l_2 _statement = o2.l_2.d(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.g1(_argIndex);
    } else {
      _statement.x(_argIndex, key);
    }
    __db.d();
    final Cursor _cursor = q2.c_2.b(__db, _statement, false, null);
    try {
      final Long _result;
      // A missing row and a NULL column both give null; callers cannot tell them apart.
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
      _statement.j();
    }
  }
}
