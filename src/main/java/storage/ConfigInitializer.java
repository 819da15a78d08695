package storage;

import java.io.File;

/** Named folders of the app's storage (under StoragePaths' root). */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static File getDir(String name) {
        return new File(StoragePaths.INSTANCE.getDirs().child(name));
    }
}
