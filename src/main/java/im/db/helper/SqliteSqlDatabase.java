/*
 * Adapts an Android SQLiteDatabase to SqlDatabase, mostly by passing calls straight through. It
 * differs where the interface wants another shape: execute turns a failed statement into false
 * while execSql lets it throw, delete reports a row count as a boolean, and transaction tags are
 * ignored.
 */
package im.db.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import im.db.SqlDatabase;

/**
 * One opened SQLite database as the IM client's SqlDatabase (what an OpenHelper hands out). A
 * transaction that endTransaction closes is committed.
 */
public class SqliteSqlDatabase implements SqlDatabase {
    private final SQLiteDatabase db;

    public SqliteSqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    @Override
    public boolean execute(String sql) {
        // execSQL signals failure with SQLException, a RuntimeException, so any such error becomes
        // false here.
        try {
            db.execSQL(sql);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void execSql(String sql) {
        db.execSQL(sql);
    }

    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    @Override
    public boolean delete(String table, String whereClause, String[] whereArgs) {
        // Zero deleted rows, including a where clause that matches nothing, gives false.
        return db.delete(table, whereClause, whereArgs) > 0;
    }

    @Override
    public long queryLong(String table) {
        // Counts the table's rows with SELECT COUNT(*).
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Override
    public void beginTransaction(String tag) {
        db.beginTransaction();
    }

    @Override
    public void endTransaction(String tag) {
        // Always marks the transaction successful before ending it, so its work is committed; the
        // finally still ends the transaction if marking throws.
        try {
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
