package storage;

import app.meta.AppContext;

import java.io.File;

/**
 * The app's own storage folders, under its files folder: the root, named children of it, and the
 * per-publish draft folders.
 */
public final class StoragePaths {
    public static final StoragePaths INSTANCE = new StoragePaths();
    public static final Companion Companion = new Companion();

    private final Dirs dirs = new Dirs();
    private final DraftPaths draftPaths = new DraftPaths();

    private StoragePaths() {
    }

    public Dirs getDirs() {
        return dirs;
    }

    public StoragePaths getProvider() {
        return this;
    }

    public DraftPaths getDraftPaths() {
        return draftPaths;
    }

    public static final class Companion {
        private Companion() {
        }

        public StoragePaths get() {
            return INSTANCE;
        }
    }

    public static final class Dirs {
        public String root() {
            return new File(AppContext.getContext().getFilesDir(), "storage").getAbsolutePath();
        }

        /** The root itself for a null or empty name. */
        public String child(String name) {
            return name == null || name.isEmpty() ? root() : new File(root(), name).getAbsolutePath();
        }
    }

    public static final class DraftPaths {
        public String getFolderPath(String publishId) {
            return new File(INSTANCE.dirs.child("drafts"), String.valueOf(publishId)).getAbsolutePath();
        }
    }
}
