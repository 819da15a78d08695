/*
 * Turns the current row of an Android database cursor into a JSON object, and picks the conversion
 * by table name. The constructor registers one formatter per known table in a map. formatRow looks
 * up the formatter for the given name and returns an empty object for any other table. Formatters
 * read only the row the cursor points at, so the caller must position it first.
 */
package app.db.logs;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CursorLogFormatter {
    private Map<String, RowFormatter> formatters;

    /**
     * Converts a strategy_log row. Without strategy_key it returns an empty object; any other
     * missing column is written as 0, or as an empty string for logid.
     */
    private static class StrategyLogFormatter implements RowFormatter {
        @Override
        public JSONObject format(Cursor cursor) {
            JSONObject result = new JSONObject();
            try {

                int colIndex = cursor.getColumnIndex("strategy_key");
                // No strategy_key means no other column is read.
                if (colIndex < 0)
                    return result;

                result.put("strategy_key", cursor.getString(colIndex));

                colIndex = cursor.getColumnIndex("count");
                // Numeric columns are read as float, so a stored count of 3 is written as 3.0.
                if (colIndex >= 0)
                    result.put("count", cursor.getFloat(colIndex));
                else
                    result.put("count", 0);

                colIndex = cursor.getColumnIndex("value_index");
                if (colIndex >= 0)
                    result.put("value_index", cursor.getFloat(colIndex));
                else
                    result.put("value_index", 0);

                colIndex = cursor.getColumnIndex("cost_time");
                if (colIndex >= 0)
                    result.put("cost_time", cursor.getFloat(colIndex));
                else
                    result.put("cost_time", 0);

                colIndex = cursor.getColumnIndex("mode");
                if (colIndex >= 0)
                    result.put("mode", cursor.getFloat(colIndex));
                else
                    result.put("mode", 0);

                colIndex = cursor.getColumnIndex("libraid");
                if (colIndex >= 0)
                    result.put("libraid", cursor.getFloat(colIndex));
                else
                    result.put("libraid", 0);

                colIndex = cursor.getColumnIndex("strategy_version");
                if (colIndex >= 0)
                    result.put("strategy_version", cursor.getFloat(colIndex));
                else
                    result.put("strategy_version", 0);

                colIndex = cursor.getColumnIndex("logid");
                if (colIndex >= 0)
                    result.put("logid", cursor.getString(colIndex));
                else
                    result.put("logid", "");
            } catch (Exception e) {
                // Any failure is only printed; the object keeps the keys put before it.
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * Reads a feature row without checking that the columns exist. getColumnIndex gives -1 for an
     * absent column, and any exception from the getter stops the filling, keeping the keys already
     * put.
     */
    private class FeatureRowFormatter implements RowFormatter {
        @Override
        public JSONObject format(Cursor cursor) {
            JSONObject result = new JSONObject();
            try {
                result.put("feature", cursor.getString(cursor.getColumnIndex("feature")));
                result.put("number", cursor.getDouble(cursor.getColumnIndex("number")));
                result.put("string", cursor.getString(cursor.getColumnIndex("string")));
                result.put("time", cursor.getLong(cursor.getColumnIndex("time")));

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * The map keys are the table names that formatRow expects; adding a table means registering
     * its formatter here.
     */
    public CursorLogFormatter() {
        formatters = new HashMap();
        formatters.put("strategy_log", new StrategyLogFormatter());
        formatters.put("feature", new FeatureRowFormatter());

    }

    public JSONObject formatRow(String tableName, Cursor cursor){
        RowFormatter formatter = formatters.get(tableName);
        if(formatter != null){
            return formatter.format(cursor);
        }
        else{
            // Unknown names, including null, which HashMap accepts as a key, get an empty object
            // instead of an exception.
            return new JSONObject();
        }

    }

}
