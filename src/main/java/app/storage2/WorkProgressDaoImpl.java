package app.storage2;

import androidx.room.RoomDatabase;

/**
 * Room DAO for WorkProgress rows: upsert progress, delete by work spec id, or delete all.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkProgressDaoImpl implements ResponseParam {
  private final RoomDatabase __db;

  private final o2.g_2<WorkProgress> __insertionAdapterOfWorkProgress;

  private final o2.m_2 __preparedStmtOfDeleteById;

  private final o2.m_2 __preparedStmtOfDeleteAll;

  public WorkProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkProgress = new o2.g_2<WorkProgress>(__db) {
      @Override
      public void g(s2.k_2 stmt, WorkProgress value) {
        if (value.workSpecId == null) {
          stmt.g1(1);
        } else {
          stmt.x(1, value.workSpecId);
        }
        final byte[] _tmp;
        // A null byte array from the conversion is stored as SQL NULL.
        _tmp = androidx.work.Data.k(value.progress);
        if (_tmp == null) {
          stmt.g1(2);
        } else {
          stmt.C(2, _tmp);
        }
      }

      @Override
      public String d() {
        // OR REPLACE: a conflicting row is overwritten with the new progress.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteById = new o2.m_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from WorkProgress where work_spec_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new o2.m_2(__db) {
      @Override
      public String d() {
        // Removes every progress row unconditionally.
        final String _query = "DELETE FROM WorkProgress";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(String id) {
    __db.d();
    final s2.k_2 _stmt = __preparedStmtOfDeleteById.a();
    int _argIndex = 1;
    // A null id binds NULL, which `=` never matches, so nothing is deleted.
    if (id == null) {
      _stmt.g1(_argIndex);
    } else {
      _stmt.x(_argIndex, id);
    }
    __db.e();
    // The delete sits inside try so both finally calls still run if it throws.
    try {
      _stmt.m();
      __db.D();
    } finally {
      __db.j();
      __preparedStmtOfDeleteById.f(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    final s2.k_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.e();
    try {
      _stmt.m();
      __db.D();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }
}
