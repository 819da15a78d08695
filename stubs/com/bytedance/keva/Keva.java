// Stand-in for the Keva key-value storage SDK (com.bytedance.keva): each named repo is kept in the
// application's SharedPreferences of the same name (bytes as Base64 strings).
package com.bytedance.keva;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import app.meta.AppContext;

import java.util.HashMap;
import java.util.Map;

public class Keva {
    private static final Map<String, Keva> REPOS = new HashMap<>();
    private final SharedPreferences sp;
    private final String name;

    private Keva(SharedPreferences sp, String name) {
        this.sp = sp;
        this.name = name;
    }

    /** The repo's name. */
    public String name() {
        return name;
    }

    public static Keva getRepo(String name) {
        return getRepo(name, 0);
    }

    public static synchronized Keva getRepo(String name, int mode) {
        Keva repo = REPOS.get(name);
        if (repo == null) {
            repo = new Keva(application().getSharedPreferences(name, Context.MODE_PRIVATE), name);
            REPOS.put(name, repo);
        }
        return repo;
    }

    /**
     * The application. Off the main thread it is the one the app handed AppContext before its onCreate: a launch task
     * on the worker asks while the application is still being created, and the test host's current application waits
     * for that creation, which waits for the task.
     */
    private static Context application() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            try {
                return AppContext.getApplication();
            } catch (IllegalStateException notInitialised) {
                // no app has told AppContext yet: the current application below
            }
        }
        return ActivityThread.currentApplication();
    }

    public static Keva getRepoFromSp(Context context, String name, int mode) {
        return new Keva(context.getSharedPreferences(name, mode), name);
    }

    public int getInt(String key, int def) { return sp.getInt(key, def); }
    public long getLong(String key, long def) { return sp.getLong(key, def); }
    public float getFloat(String key, float def) { return sp.getFloat(key, def); }
    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }
    public String getString(String key, String def) { return sp.getString(key, def); }

    public byte[] getBytes(String key, byte[] def) {
        String s = sp.getString(key, null);
        return s == null ? def : Base64.decode(s, Base64.NO_WRAP);
    }

    public void storeInt(String key, int value) { sp.edit().putInt(key, value).apply(); }
    public void storeLong(String key, long value) { sp.edit().putLong(key, value).apply(); }
    public void storeFloat(String key, float value) { sp.edit().putFloat(key, value).apply(); }
    public void storeBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
    public void storeString(String key, String value) { sp.edit().putString(key, value).apply(); }

    public void storeBytes(String key, byte[] value) {
        sp.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
    }

    public boolean contains(String key) { return sp.contains(key); }
    public int count() { return sp.getAll().size(); }
    public Map<String, ?> getAll() { return sp.getAll(); }
    public void erase(String key) { sp.edit().remove(key).apply(); }
    public void clear() { sp.edit().clear().apply(); }
}
