// Stand-in for WCDB's SQLiteTableLockedException (the WCDB database library, not served by any registry): the
// table lock a WCDB statement met; the IM monitor reports it apart from other failures.
package com.tencent.wcdb.database;

public class SQLiteTableLockedException extends android.database.sqlite.SQLiteException {
}
