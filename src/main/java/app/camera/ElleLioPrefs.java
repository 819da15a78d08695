/*
 * Keeps one process-wide wrapper around a private SharedPreferences file, opened on the
 * application context, and stores one integer wide-mode choice in it. Callers go through
 * from(context), which hands off to Companion.getOrCreate to create the instance once and return
 * it. setWideMode and getWideMode then write and read the same key. Only the first context passed
 * matters, because later calls reuse the stored instance.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 键值缓存：用于记录广角模式选择。
 */
public final class ElleLioPrefs {
    private static final String PREF_NAME = "ellelio_sp";
    private static final String KEY_CAMERA_WIDE_MODE = "key_camera_wide_mode";
    public void setWideMode(int wideMode) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getWideMode already sees the new value.
        prefs.edit()
                .putInt(KEY_CAMERA_WIDE_MODE, wideMode)
                .apply();
    }

    public int getWideMode() {
        // Returns 0 when no value has been stored yet.
        return prefs.getInt(KEY_CAMERA_WIDE_MODE, 0);
    }

    @SuppressLint("CI_StaticFieldLeak")
    private static volatile ElleLioPrefs INSTANCE;

    public final SharedPreferences prefs;

    private ElleLioPrefs(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public ElleLioPrefs(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static ElleLioPrefs getInstance() {
        // Returns null until getOrCreate or setInstance has stored an instance.
        return INSTANCE;
    }

    public static void setInstance(ElleLioPrefs instance) {
        INSTANCE = instance;
    }

    public static ElleLioPrefs from(Context context) {
        return Companion.getOrCreate(context);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ElleLioPrefs getOrCreate(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            if (ElleLioPrefs.getInstance() == null) {
                synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElleLioPrefs.class)) {
                    // The second null check inside the lock stops two threads that both saw null
                    // outside it from creating two instances.
                    if (ElleLioPrefs.getInstance() == null) {
                        ElleLioPrefs.setInstance(new ElleLioPrefs(context, null));
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
            ElleLioPrefs elleLioPrefs = ElleLioPrefs.getInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNull(elleLioPrefs);
            return elleLioPrefs;
        }
    }
}
