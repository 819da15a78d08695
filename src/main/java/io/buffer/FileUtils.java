package io.buffer;

import java.io.File;

/** File path helpers (app.localmodel.LocalModelInfo reads a model file's name and presence). */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /** The path's last segment; null for a null or empty path or one that ends with a separator. */
    public String getFileName(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? null : name;
    }

    public boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public String getSeparator() {
        return File.separator;
    }

    /** Deletes a file, or a folder with all it holds; no path deletes nothing. */
    public boolean delete(String path) {
        return path != null && deleteAll(new File(path));
    }

    private boolean deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete();
    }
}
