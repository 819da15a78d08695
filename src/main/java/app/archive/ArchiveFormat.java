/*
 * Maps each archive format to its file extension, which also names its temporary file, so ZIP
 * gives ".temp.zip".
 */
package app.archive;

/**
 * Archive format types
 */
public enum ArchiveFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ArchiveFormat(String extension) {
        this.extension = extension;
    }

    public String tempFileName() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
