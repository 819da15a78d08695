// Stand-in for WCDB's SQLiteDatabaseLockedException (the WCDB database library, not served by any registry): the
// database lock a WCDB statement met; the IM monitor reports it apart from other failures.
package com.tencent.wcdb.database;

public class SQLiteDatabaseLockedException extends android.database.sqlite.SQLiteException {
}
