/*
 * Collects storage figures for the app: free and total bytes of the data partition, and free bytes
 * under the app's files and external cache directories. It also measures the directory trees that
 * hold the internal and external caches, reads the external-install flag, and on Android O and
 * later gets code, data and cache bytes from StorageStatsManager. getStorageInfo calls each helper
 * in turn and gathers the results into one StorageInfo. Free and total figures come from StatFs
 * and are -1 when unknown; tree sizes are summed file lengths and are 0 on failure.
 */
package com.ss.android.ugc.aweme.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.UUID;


public class StorageUtils {
    static {
        FileFilter local = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String path = pathname.getName();
                // accepts "cpu" followed only by digits
                if (path.startsWith("cpu")) {
                    // Scanning starts past the three-letter prefix, so "cpu12" is accepted and
                    // "cpufreq" rejected; a bare "cpu" passes because the loop never runs.
                    for (int i = 3; i < path.length(); i++) {
                        if (!Character.isDigit(path.charAt(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        };

        cpuDirFilter = local;
    }

    private static final FileFilter cpuDirFilter;

    /**
     * Free bytes of the data partition, or -1 if the directory is null or StatFs rejects the path.
     */
    public static long getDataAvailableSize() {
        if (Environment.getDataDirectory() != null) {
            return getAvailableBytes(Environment.getDataDirectory().getPath());
        } else {
            return -1L;
        }
    }

    public static long getDataTotalSize() {
        if (Environment.getDataDirectory() != null) {
            return getTotalBytes(Environment.getDataDirectory().getPath());
        } else {
            return -1L;
        }
    }

    /**
     * Returns 1 when the app is flagged as installed on external storage, else 0; a failure
     * reading the flags, such as a null context, also gives 0.
     */
    public static int isOnExternalStorage(Context context) {
        int onExternalStorage;
        try {
            onExternalStorage = context.getApplicationInfo().flags;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return ((onExternalStorage & ApplicationInfo.FLAG_EXTERNAL_STORAGE)
                == ApplicationInfo.FLAG_EXTERNAL_STORAGE) ? 1 : 0;
    }

    /**
     * -1 covers a null context, an unavailable external cache directory, and a path that StatFs
     * rejects.
     */
    public static long getExternalCacheAvailable(final Context context) {
        if (context == null) {
            return -1;
        }

        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            return -1;
        }
        long bytes = getAvailableBytes(cacheDir.getPath());

        return bytes == -1 ? -1 : bytes;
    }

    public static long getAppStorageAvailable(final Context context) {
        if (context == null) {
            return -1;
        }

        long bytes = getAvailableBytes(context.getFilesDir().getPath());

        return bytes == -1 ? -1 : bytes;
    }

    /**
     * Measures the parent of the cache directory, so directories beside the cache are counted too;
     * any error, even one part-way through the walk, leaves the result at 0.
     */
    public static long getInternalCacheSize(final Context context) {
        long size = 0;
        try {
            String parent = context.getCacheDir().getParent();
            if (parent != null) {
                size = getDirectorySize(new File(parent));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return size;
    }

    public static long getExternalCacheSize(final Context context) {
        long size = 0;
        try {
            // getExternalCacheDir can return null, and the resulting exception is caught, so an
            // absent external cache reports 0 rather than -1.
            String parent = context.getExternalCacheDir().getParent();
            if (parent != null) {
                size = getDirectorySize(new File(parent));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return size;
    }

    // ------------------------------------------------------------ //

    /**
     * returns available bytes of specified path.
     */
    private static long getAvailableBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            // Counts blocks available to apps, not all free blocks; for example, 4096-byte blocks
            // with 250,000 available give 1,024,000,000 bytes.
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } catch (IllegalArgumentException e) {
            // ignore
        }
        return -1;
    }

    /**
     * returns total bytes of specified path.
     */
    private static long getTotalBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getBlockSizeLong() * stat.getBlockCountLong();
        } catch (IllegalArgumentException e) {
            // ignore
        }
        return -1;
    }

    /**
     * Sums file lengths recursively; listFiles returns null for a path that is not a readable
     * directory, which counts as 0.
     */
    private static long getDirectorySize(final File path) {
        long total = 0;
        File[] files = path.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                total += getDirectorySize(file);
            } else {
                total += file.length();
            }
        }
        return total;
    }

    // ------------------------------------------------------------ //

    public static StorageInfo getStorageInfo(final Context context) {
        StorageInfo info = new StorageInfo();

        info.externalCacheSize = getExternalCacheSize(context);
        info.internalCacheSize = getInternalCacheSize(context);
        // Both parts are 0 rather than -1 on failure, so the sum never takes in a -1 marker.
        info.totalCacheSize = info.externalCacheSize + info.internalCacheSize;

        info.externalCacheAvailable = getExternalCacheAvailable(context);
        info.dataAvailable = getDataAvailableSize();
        info.appStorageAvailable = getAppStorageAvailable(context);
        info.dataTotal = getDataTotalSize();

        info.onExternalStorage = isOnExternalStorage(context);

        populateStorageStats(context, info);
        return info;
    }

    /**
     * -1 in all three fields means the stats were never queried: a null context, Android before O,
     * or a missing service. Otherwise the fields start at 0 and accumulate across mounted volumes.
     */
    private static void populateStorageStats(Context context, StorageInfo info) {
        // default value
        info.codeSize = -1;
        info.dataSize = -1;
        info.cacheSize = -1;

        if (context == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageManager stMgr = context.getSystemService(StorageManager.class);
            StorageStatsManager stStatsMgr = context.getSystemService(StorageStatsManager.class);
            if (stMgr == null || stStatsMgr == null) {
                return;
            }

            info.codeSize = 0;
            info.dataSize = 0;
            info.cacheSize = 0;

            String pkg = context.getPackageName();
            for (StorageVolume volume : stMgr.getStorageVolumes()) {
                if (!Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                    continue;
                }

                UUID sysUuid = null;
                String uuidStr = volume.getUuid();
                try {
                    // A volume with no UUID is the primary one and is queried as UUID_DEFAULT; a
                    // malformed UUID is logged and that volume is skipped.
                    sysUuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                } catch (IllegalArgumentException e) {
                    Log.e("StorageStats", "error UUID " + uuidStr, e);
                }
                if (sysUuid == null) {
                    continue;
                }

                try {
                    StorageStats stStats = stStatsMgr.queryStatsForPackage(sysUuid, pkg, Process.myUserHandle());
                    info.codeSize += stStats.getAppBytes();
                    // The data figure includes cache, so cache is subtracted to keep dataSize and
                    // cacheSize disjoint: data of 50 MB with 20 MB of cache gives dataSize 30 MB
                    // and cacheSize 20 MB.
                    info.dataSize += (stStats.getDataBytes() - stStats.getCacheBytes());
                    info.cacheSize += stStats.getCacheBytes();

                } catch (IOException | PackageManager.NameNotFoundException | SecurityException e) {
                    Log.e("StorageStats", "error queryStatsForPackage", e);
                }
            }
        }

        // Also logged on pre-O devices, where the values stay -1.
        Log.d("StorageStats", "codesize=" + info.codeSize
                + ",datasize=" + info.dataSize
                + ",cachesize=" + info.cacheSize);
    }

    // ------------------------------------------------------------ //

    public static class StorageInfo {
        /**
         * Written directly by getStorageInfo, which the enclosing class may do despite the private
         * modifier; -1 marks a free or total figure that could not be read.
         */
        private long externalCacheSize;
        private long internalCacheSize;
        private long totalCacheSize;
        private long externalCacheAvailable;
        private long appStorageAvailable;
        private long dataAvailable;
        private long dataTotal; /* /data */
        private int onExternalStorage;

        // android O+
        private long codeSize;
        private long dataSize;
        private long cacheSize;

        public long getExternalCacheAvailable() {
            return externalCacheAvailable;
        }

        public long getAppStorageAvailable() {
            return appStorageAvailable;
        }

        public long getDataAvailable() {
            return dataAvailable;
        }

        public long getDataTotal() {
            return dataTotal;
        }

        public long getTotalCacheSize() {
            return totalCacheSize;
        }

        public int getOnExternalStorage() {
            return onExternalStorage;
        }
    }
}
