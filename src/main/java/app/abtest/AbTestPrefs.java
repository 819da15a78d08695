/*
 * Stores and reads A/B-test values in named SharedPreferences files, where the tag picks the file
 * and the key picks the entry. Reads run synchronously on the caller's thread. Writes are queued
 * through TaskScheduler and applied asynchronously, so a read made right after a put may still
 * return the old value. Every read and write opens its file through getPrefs.
 */
package app.abtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AbTestPrefs {
    /**
     * Mode 0 is private mode. If the normal context throws, API 24 and later retry through
     * device-protected storage. Earlier versions throw a RuntimeException that names the tag. An
     * exception from the retry itself propagates.
     */
    private static SharedPreferences getPrefs(Context context, String tag) {
        try {
            return context.getSharedPreferences(tag, 0);
        } catch (Exception exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return context.createDeviceProtectedStorageContext().getSharedPreferences(tag, 0);
            }

            throw new RuntimeException("abtest SharedPreferences :" + tag);
        }
    }

    static public JSONObject getJson(Context context, String tag, String key) {
        try {
            SharedPreferences pref = getPrefs(context, tag);

            // A missing key yields "", which JSONObject cannot parse. That lands in the catch
            // below and returns an empty object.
            String jsonString = pref.getString(key, "");

            JSONObject jsonObject = new JSONObject(jsonString);

            return jsonObject;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static public Map<String, Integer> getIntMap(Context context, String tag) {
        SharedPreferences pref = getPrefs(context, tag);

        Map<String, Integer> intMap = new ConcurrentHashMap<String, Integer>();

        // Only Integer values are copied, so keys of other types such as Long or String are
        // skipped. The result is a fresh concurrent map that the caller can modify.
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                intMap.put(entry.getKey(), (Integer) entry.getValue());
            }
        }

        return intMap;
    }

    static public String getString2(Context context, String tag, String key) {
        SharedPreferences pref = getPrefs(context, tag);
        // Returns "" when the key is absent.
        return pref.getString(key, "");
    }

    static public Set<String> getStringSet2(Context context, String tag, String key) {
        SharedPreferences pref = getPrefs(context, tag);

        // Copies into a sorted concurrent set, so the caller never mutates the set
        // SharedPreferences handed out. An absent key gives an empty set.
        return new ConcurrentSkipListSet<String>(pref.getStringSet(key, new ConcurrentSkipListSet<String>()));
    }

    static public Map<String, String> getStringMap(Context context, String tag) {
        SharedPreferences pref = getPrefs(context, tag);

        Map<String, String> map = new ConcurrentHashMap<String, String>();
        // Keeps only String-valued entries of the whole file and skips every other type.
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                map.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return map;
    }

    static public void putJson(final Context context, final String tag, final String key, final JSONObject value) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                // The object is serialised when the task runs, not when it is submitted, so
                // changes made to it in between are what gets stored.
                getPrefs(context, tag).edit().putString(key, value.toString()).apply();
            }
        });
    }

    static public void putInt2(final Context context, final String tag, final String key, final int value) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                getPrefs(context, tag).edit().putInt(key, value).apply();
            }
        });
    }


    static public void putStringSet2(final Context context, final String tag, final String key, final Set<String> value) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                // The set reference is captured and written as it stands when the task runs.
                getPrefs(context, tag).edit().putStringSet(key, value).apply();
            }
        });
    }

    static public void putString2(final Context context, final String tag, final String key, final String value) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                // A null value deletes the key instead of storing null.
                if (value == null) {
                    getPrefs(context, tag).edit().remove(key).apply();
                } else {
                    getPrefs(context, tag).edit().putString(key, value).apply();
                }
            }
        });
    }

    static public void putStringMap(final Context context, final String tag, final Map<String, String> values) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = getPrefs(context, tag).edit();
                // The first apply wipes every key in the file and the second writes the entries.
                // Keys that are not in values end up dropped, so the file mirrors the map.
                editor.clear().apply();
                for (String key : values.keySet()) {
                    editor.putString(key, values.get(key));
                }
                editor.apply();
            }
        });
    }

    static public void remove2(final Context context, final String tag, final String entry) {
        TaskScheduler.submit(new Runnable() {
            @Override
            public void run() {
                getPrefs(context, tag).edit().remove(entry).apply();
            }
        });
    }

}
