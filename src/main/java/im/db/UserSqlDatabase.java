/*
 * Forwards each SqlDatabase call to the message service's database as it stands at the moment of
 * the call. Nothing is cached, so once the user changes, the next call reaches the new database
 * without this object being rebuilt. A null database turns each call into a fixed fallback result.
 */
package im.db;

import android.content.ContentValues;
import android.database.Cursor;

import im.core.client.ImClientCore;

/**
 * The signed-in user's local IM database (ImServices.getUserService): each call goes to the database
 * the client's ImDbHelper has open for the current user. With no user (no database) queries give no
 * cursor and writes do nothing and report failure.
 */
public class UserSqlDatabase implements SqlDatabase {
    private final ImClientCore client;

    public UserSqlDatabase(ImClientCore client) {
        this.client = client;
    }

    /**
     * Looked up again on every call; null when the message service has no database open.
     */
    private SqlDatabase current() {
        return client.getServices().getImServices().getMessageService().getDatabase();
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        SqlDatabase db = current();
        return db == null ? null : db.rawQuery(sql, selectionArgs);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        SqlDatabase db = current();
        // Zero rows, as a real update that matched nothing would report.
        return db == null ? 0 : db.update(table, values, whereClause, whereArgs);
    }

    @Override
    public boolean execute(String sql) {
        SqlDatabase db = current();
        return db != null && db.execute(sql);
    }

    @Override
    public void execSql(String sql) {
        SqlDatabase db = current();
        if (db != null) {
            db.execSql(sql);
        }
    }

    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        SqlDatabase db = current();
        // -1 is also what SQLite's insert returns on failure, so callers need one check for both
        // cases.
        return db == null ? -1L : db.insertWithConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    @Override
    public boolean delete(String table, String whereClause, String[] whereArgs) {
        SqlDatabase db = current();
        return db != null && db.delete(table, whereClause, whereArgs);
    }

    @Override
    public long queryLong(String table) {
        SqlDatabase db = current();
        // A missing database counts as an empty table.
        return db == null ? 0L : db.queryLong(table);
    }

    @Override
    public void beginTransaction(String tag) {
        // begin and end each look up the database on their own, so a pair of calls only reach the
        // same database while it stays current.
        SqlDatabase db = current();
        if (db != null) {
            db.beginTransaction(tag);
        }
    }

    @Override
    public void endTransaction(String tag) {
        SqlDatabase db = current();
        if (db != null) {
            db.endTransaction(tag);
        }
    }
}
