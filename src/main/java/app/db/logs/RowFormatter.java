/*
 * Contract for turning a cursor's current row into a JSON object, with one implementation per
 * table.
 */
package app.db.logs;

import android.database.Cursor;

import org.json.JSONObject;

interface RowFormatter {
    JSONObject format(Cursor cursor);
}
