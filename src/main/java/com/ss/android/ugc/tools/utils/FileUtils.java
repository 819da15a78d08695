package com.ss.android.ugc.tools.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers on plain java.io.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Whether a file or folder exists at path. */
    /** The app's private files folder. */
    public static java.io.File getFilesDir(android.content.Context context) {
        return context.getFilesDir();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    private static final java.util.concurrent.Executor CHECKER = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "file-exists-check");
        thread.setDaemon(true);
        return thread;
    });

    /** Checks off the main thread whether a file exists at path; the callback gets the Boolean on the main thread. */
    public static void checkExists(String path, PathUtils.ResultCallback callback) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        CHECKER.execute(() -> {
            Boolean result = exists(path);
            main.post(() -> callback.onResult(result));
        });
    }

    /** A non-empty path naming an existing file. */
    public static boolean isValidPath(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Copies the file at from to to, creating to's folder; false when anything fails. */
    public static boolean copyFile(String from, String to) {
        if (!isValidPath(from) || to == null) {
            return false;
        }
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            if (new File(from).getCanonicalFile().equals(target.getCanonicalFile())) {
                return true;
            }
        } catch (IOException e) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1;) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Makes sure the folder exists; with clean set, an existing folder is emptied first.
     */
    public static boolean ensureDir(String path, boolean clean) {
        File dir = new File(path);
        if (clean && dir.exists()) {
            deleteRecursively(dir);
        }
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Copies the file at sourcePath into dir under fileName and tells the media scanner about the
     * copy (mimeType, or video/mp4 / image/jpeg by isVideo). Returns the copy's path, or null when
     * dir or fileName is missing, the source is not a file, or the copy fails.
     */
    public static String resolveImageFile(android.content.Context context, String dir, String sourcePath,
            String fileName, boolean isVideo, String mimeType) {
        if (dir == null || fileName == null || fileName.isEmpty() || !isValidPath(sourcePath)) {
            return null;
        }
        ensureDir(dir, false);
        String dest = new File(dir, fileName).getAbsolutePath();
        if (!copyFile(sourcePath, dest)) {
            return null;
        }
        String type = mimeType != null ? mimeType : (isVideo ? "video/mp4" : "image/jpeg");
        android.media.MediaScannerConnection.scanFile(context, new String[] {dest}, new String[] {type}, null);
        return dest;
    }
}
