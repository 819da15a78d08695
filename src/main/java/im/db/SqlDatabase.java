package im.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One user's local IM database as the client's tables and DAOs use it (ImServices.getUserService,
 * ImDbHelper's create/upgrade steps): queries, writes, plain statements, and transactions named by
 * their caller (endTransaction commits what beginTransaction opened).
 */
public interface SqlDatabase {
    Cursor rawQuery(String sql, String[] selectionArgs);

    /** The number of rows updated. */
    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    /** False when the statement failed. */
    boolean execute(String sql);

    void execSql(String sql);

    /** The new row's id, -1 on failure. */
    long insertWithConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    /** True when a row was deleted. */
    boolean delete(String table, String whereClause, String[] whereArgs);

    /** The number of rows in the table. */
    long queryLong(String table);

    void beginTransaction(String tag);

    void endTransaction(String tag);
}
