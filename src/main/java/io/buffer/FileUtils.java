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
}
