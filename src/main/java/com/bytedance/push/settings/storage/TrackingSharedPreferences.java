/*
 * Wraps the settings preferences so each edit records which keys changed value and what type they
 * hold, then runs one sync task per recorded key after the write. edit() hands out a
 * TrackingEditor that forwards every write to the real editor and notes the key in pendingChanges.
 * commit or apply writes through the delegate first, then flushes the noted keys through
 * PushProvider.createSyncTask. String sets and clear are rejected.
 */
package com.bytedance.push.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class TrackingSharedPreferences extends PushSettingsPreferences {

    private final Context context;
    private final String prefName;

    TrackingSharedPreferences(final Context context, String name) {
        super(context, name);
        this.context = context;
        this.prefName = name;
    }

    /**
     * Each call builds a new editor with its own pending map, so one editor never sees keys
     * tracked by another.
     */
    @Override
    public TrackingEditor edit() {
        return new TrackingEditor(context, super.edit());
    }

    private final class TrackingEditor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor delegate;
        private final Context context;
        /**
         * Maps each key to the type name passed to the sync task; a later put for the same key
         * replaces the earlier entry.
         */
        private Map<String, String> pendingChanges = new ConcurrentHashMap<>();

        TrackingEditor(Context context, SharedPreferences.Editor delegate) {
            this.context = context;
            this.delegate = delegate;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            delegate.putString(key, value);
            // The new value is compared with what the enclosing preferences currently return for
            // the key: putString("k", "a") when getString("k") already gives "a" drops "k" from
            // tracking, so a write that changes nothing triggers no sync.
            if (TextUtils.equals(getString(key), value)) {
                pendingChanges.remove(key);
            } else {
                pendingChanges.put(key, "string");
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException("not support putStringSet");
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            delegate.putInt(key, value);
            // Same rule with primitive ==, e.g. putInt("n", 3) over a stored 3 is not tracked.
            if (value == getInt(key)) {
                pendingChanges.remove(key);
            } else {
                pendingChanges.put(key, "integer");
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            delegate.putLong(key, value);
            if (value == getLong(key)) {
                pendingChanges.remove(key);
            } else {
                pendingChanges.put(key, "long");
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            delegate.putFloat(key, value);
            // Float == never holds for NaN, so writing NaN is always tracked.
            if (value == getFloat(key)) {
                pendingChanges.remove(key);
            } else {
                pendingChanges.put(key, "float");
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            delegate.putBoolean(key, value);
            if (value == getBoolean(key)) {
                pendingChanges.remove(key);
            } else {
                pendingChanges.put(key, "boolean");
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            delegate.remove(key);
            // A removed key leaves the tracked set, so removals trigger no sync task.
            pendingChanges.remove(key);
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            throw new UnsupportedOperationException("clear not support");
        }

        @Override
        public boolean commit() {
            // The delegate writes first so each sync task runs after the value is stored; keys are
            // flushed even when commit returns false.
            boolean result = delegate.commit();
            flushPendingChanges();
            return result;
        }

        private void flushPendingChanges() {
            for (Map.Entry<String, String> entry : pendingChanges.entrySet()) {
                String key = entry.getKey();
                String type = entry.getValue();
                final Runnable runnable
                        = PushProvider.createSyncTask(context, prefName, key, type);
                runnable.run();
            }
            // Clearing lets the editor be reused without re-syncing keys already flushed.
            pendingChanges.clear();
        }

        @Override
        public void apply() {
            delegate.apply();
            flushPendingChanges();
        }
    }
}
