package storage;

import java.io.File;

/** Named folders of the app's storage (under StoragePaths' root). */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    /** Makes the storage root (StoragePaths), so the named folders can be made under it. */
    public static void init(android.content.Context context) {
        new File(StoragePaths.INSTANCE.getDirs().root()).mkdirs();
    }

    /** The app's cache folder (the context's), where the image loader keeps its disk cache. */
    public static File getCacheDir() {
        return app.meta.AppContext.getContext().getCacheDir();
    }

    public static File getDir(String name) {
        return new File(StoragePaths.INSTANCE.getDirs().child(name));
    }
}
