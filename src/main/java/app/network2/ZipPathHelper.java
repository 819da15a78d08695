package app.network2;

import java.io.File;

/** The cache folder a package's zip path lies in. */
public final class ZipPathHelper {
    public static final ZipPathHelper INSTANCE = new ZipPathHelper();

    private ZipPathHelper() {
    }

    /** The zip's folder, or null for no path or a path without a folder. */
    public String getCacheDir(String zipPath) {
        return zipPath == null ? null : new File(zipPath).getParent();
    }
}
