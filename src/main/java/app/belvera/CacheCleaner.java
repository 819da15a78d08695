/*
 * Deletes the app's on-disk data recursively for the crash guard. clearAppCaches passes each root
 * to deleteRecursively, which removes entries depth-first and swallows errors, so a failure on one
 * entry does not stop the rest.
 */
package app.belvera;

import android.content.Context;
import android.os.Environment;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner {
    /**
     * Children go before their directory because File.delete fails on a non-empty directory, and
     * setWritable(true) is tried first so read-only entries can still be removed. A null or
     * missing file is a no-op; listFiles returns null on an I/O error, and then only the directory
     * delete is attempted. Each recursive call has its own catch, so siblings still run.
     */
    private final void deleteRecursively(File file) {
        try {
            if (file == null || !file.exists()) return;

            file.setWritable(true);
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null && children.length != 0) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
                file.delete();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Bit 2 of the mask marks extraPaths as omitted; clearCache passes 2 and null, so the list
     * becomes empty.
     */
    public static /* synthetic */ void clearAppCaches$default(
            CacheCleaner cacheCleaner,
            Context context,
            java.util.List extraPaths,
            int i,
            Object obj
    ) {
        if ((i & 2) != 0) extraPaths = CollectionsKt.emptyList();
        cacheCleaner.clearAppCaches(context, extraPaths);
    }

    /**
     * Deletes the app's data directory, its external cache and files directories
     * when external storage is mounted, and the given extra paths.
     *
     * @param context    context of the app.
     * @param extraPaths additional paths to delete.
     */
    public final void clearAppCaches(Context context, List<String> extraPaths) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(extraPaths, "extraPaths");
        deleteRecursively(new File(context.getApplicationInfo().dataDir));
        // External directories can be null, which deleteRecursively ignores.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            deleteRecursively(context.getExternalCacheDir());
            deleteRecursively(context.getExternalFilesDir(null));
        }
        for (String path : extraPaths) {
            deleteRecursively(new File(path));
        }
    }
}
