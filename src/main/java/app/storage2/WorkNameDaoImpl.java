package app.storage2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkNameDaoImpl implements ReactionPopup {
  private final RoomDatabase __db;

  private final o2.g_2<ProviderResponseContent> __insertionAdapterOfWorkName;

  public WorkNameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkName = new o2.g_2<ProviderResponseContent>(__db) {
      @Override
      public void g(s2.k_2 stmt, ProviderResponseContent value) {
        // Index 1 binds `name` and 2 binds `work_spec_id`, matching the column order in the SQL
        // below.
        if (value.name == null) {
          stmt.g1(1);
        } else {
          stmt.x(1, value.name);
        }
        if (value.workSpecId == null) {
          stmt.g1(2);
        } else {
          stmt.x(2, value.workSpecId);
        }
      }

      @Override
      public String d() {
        // OR IGNORE: a conflicting row is skipped silently and the existing row stays.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(ProviderResponseContent workName) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfWorkName.i(workName);
      __db.D();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<String> getNamesForWorkSpec(String workSpecId) {
    // The lower-case table name still matches WorkName because SQLite identifiers are
    // case-insensitive.
    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
    final o2.l_2 _statement = o2.l_2.d(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `=` never matches, so the result is empty.
    if (workSpecId == null) {
      _statement.g1(_argIndex);
    } else {
      _statement.x(_argIndex, workSpecId);
    }
    __db.d();
    final Cursor _cursor = q2.c_2.b(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty list, never null, when nothing matches.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }
}
