package dbmonitor;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteFullException;

import com.ss.android.ugc.aweme.utils.StorageUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.storage3.SnailLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reports the failures of one database table (name): each goes to the log with its parameters and
 * the device's storage state; a corrupt database file is reset through reset (once), so that the
 * next open starts from an empty one. extraParams go with every report; tag is the log tag.
 */
public final class DbErrorReporter {
    private final String name;
    private final Function0<? extends StorageUtils.StorageInfo> storageInfo;
    private final Function0<?> reset;
    private final Map<String, String> extraParams;
    private final String tag;
    private volatile boolean resetDone;

    public DbErrorReporter(String name, Function0<? extends StorageUtils.StorageInfo> storageInfo, Function0<?> reset,
            Map<String, String> extraParams, String tag) {
        this.name = name;
        this.storageInfo = storageInfo;
        this.reset = reset;
        this.extraParams = extraParams;
        this.tag = tag != null ? tag : "DbErrorReporter";
    }

    /** Default-argument form: mask bit 8 leaves out extraParams, bit 16 the tag. */
    public DbErrorReporter(String name, Function0<? extends StorageUtils.StorageInfo> storageInfo, Function0<?> reset,
            Map<String, String> extraParams, String tag, int mask, DefaultConstructorMarker marker) {
        this(name, storageInfo, reset, (mask & 8) != 0 ? null : extraParams, (mask & 16) != 0 ? null : tag);
    }

    public void report(Map<String, String> params, Throwable error) {
        Map<String, String> all = new LinkedHashMap<>(params);
        if (extraParams != null) {
            all.putAll(extraParams);
        }
        try {
            StorageUtils.StorageInfo storage = storageInfo.invoke();
            if (storage != null) {
                all.put("dataAvailable", String.valueOf(storage.getDataAvailable()));
                all.put("appStorageAvailable", String.valueOf(storage.getAppStorageAvailable()));
            }
        } catch (RuntimeException ignored) {
            // the storage state is only context for the report
        }
        SnailLogger.instance.errorWithCause(tag, error, () -> name + ": " + all);
        boolean corrupt = error instanceof SQLiteDatabaseCorruptException || error.getCause() instanceof SQLiteDatabaseCorruptException;
        if (corrupt && !resetDone) {
            resetDone = true;
            reset.invoke();
        } else if (error instanceof SQLiteFullException) {
            SnailLogger.instance.errorWithCause(tag, error, () -> name + ": storage full");
        }
    }
}
