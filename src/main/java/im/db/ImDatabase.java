/*
 * Declares the database operations that the IM code goes through. These are SQLite-style row
 * writes, raw SQL execution, cursor queries, compiled statements, transaction start and
 * foreign-key control. Callers pass and receive Android ContentValues, Cursor and SQLiteStatement
 * objects, so the API matches Android's SQLite types.
 */
package im.db;

import android.content.ContentValues;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public interface ImDatabase {

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    long queryLong(String s);

    boolean execute(String sql);

    void execSql(String s);

    Cursor rawQuery(String sql, String[] args);

    SQLiteStatement compileStatement(String sql);

    void setForeignKeys(String sql, boolean b);

    boolean delete(String table, String whereClause, String[] whereArgs);

    long insertWithConflict(String table,  String nullColumnHack, ContentValues values, int conflictType);

    void beginTransaction(String type);

    long insert(String table,  String nullColumnHack, ContentValues values);

    long replace(String table,  String nullColumnHack, ContentValues values);

    boolean isOpen();
}
