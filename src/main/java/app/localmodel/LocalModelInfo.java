/*
 * Describes a model file on disk, identified by its path, whose name, version, size and MD5 are
 * filled in lazily from the file name unless set explicitly. Each getter checks its cached field
 * (null or blank for strings, -1 for size). On a miss it asks FileUtils for the file name and
 * parses it with FileMetaParser, or with the companion's parseVersion for the version. The parsed
 * value is stored, so later calls skip the parse. Instances come from Companion.create, setters
 * override parsed values, and ready is a plain flag used only by its accessors here.
 */
package app.localmodel;

import kotlin.text.StringsKt;

import app.network2.FileMetaParser;

import io.buffer.FileUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalModelInfo {
    public static final LocalModelInfo.Companion Companion = new LocalModelInfo.Companion((DefaultConstructorMarker) null);
    private String name;
    private String version;
    private String md5;
    private boolean ready;
    private final String path;
    // -1 until the size has been read
    private int size;

    private LocalModelInfo(String path) {
        this.path = path;
        this.size = -1;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final String getName() {
        // A null or blank name triggers a parse; if no file name can be obtained the field is left
        // as it was, so the result may still be null or blank.
        String current = this.name;
        if (current == null || StringsKt.isBlank(current)) {
            String fileName = FileUtils.INSTANCE.getFileName(this.path);
            if (fileName != null) {
                this.name = FileMetaParser.INSTANCE.parseName(fileName);
            }
        }
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    /**
     * Same lazy pattern as getName, but parseVersion falls back to "1.0" when the file name has no
     * recognisable version segment.
     */
    public final String getVersion() {
        String current = this.version;
        if (current == null || StringsKt.isBlank(current)) {
            String fileName = FileUtils.INSTANCE.getFileName(this.path);
            if (fileName != null) {
                this.version = LocalModelInfo.Companion.access$parseVersion(Companion, fileName);
            }
        }
        return this.version;
    }

    public final void setVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    public final int getSize() {
        // Only the first call touches the file system; afterwards the cached value is returned
        // even if the file later appears or disappears.
        if (this.size == -1) {
            FileUtils fileUtils = FileUtils.INSTANCE;
            boolean exists = fileUtils.exists(this.path);
            // A missing file or unavailable file name caches 0, not -1, so the lookup is not
            // retried.
            int parsedSize = 0;
            if (exists) {
                String fileName = fileUtils.getFileName(this.path);
                if (fileName != null) {
                    parsedSize = FileMetaParser.INSTANCE.parseSize(fileName);
                }
            }
            this.size = parsedSize;
        }
        return this.size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final String getMd5() {
        String current = this.md5;
        // The value comes from the file name, not from the file contents; a null or blank result
        // means the parse is tried again on every call until one succeeds.
        if (current == null || StringsKt.isBlank(current)) {
            String fileName = FileUtils.INSTANCE.getFileName(this.path);
            if (fileName != null) {
                this.md5 = FileMetaParser.INSTANCE.parseMd5(fileName);
            }
        }
        return this.md5;
    }

    public final void setMd5(String md5) {
        Intrinsics.checkNotNullParameter(md5, "md5");
        this.md5 = md5;
    }

    @Override
    public String toString() {
        return "LocalModelInfo{name=" + getName() + "',version=" + getVersion() + "',size=" + getSize() + "'}";
    }

    public LocalModelInfo(String path, DefaultConstructorMarker marker) {
        this(path);
    }

    public static final class Companion {
        /**
         * Static bridge that lets the outer class reach the private parseVersion.
         */
        public static final String access$parseVersion(Companion companion, String fileName) {
            return companion.parseVersion(fileName);
        }

        /**
         * Only public way to build an instance; size starts at -1 and the other metadata is unset.
         */
        public final LocalModelInfo create(String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            return new LocalModelInfo(filePath, null);
        }

        // the version sits between "_v" and "_size" (or "_model"), with '_' standing for '.'
        private final String parseVersion(String fileName) {
            StringsKt.lastIndexOf(fileName, "/", fileName.length() - 1, false);
            int versionStart = StringsKt.lastIndexOf(fileName, "_v", fileName.length() - 1, false);
            // If "size" appears anywhere in the name, the end marker is the last "_size";
            // otherwise it is the last "_model".
            int versionEnd = StringsKt.contains(fileName, "size", false) ? StringsKt.lastIndexOf(fileName, "_size", fileName.length() - 1, false)
                    : StringsKt.lastIndexOf(fileName, "_model", fileName.length() - 1, false);
            String result;
            // A missing marker gives index -1 and so the default; an empty version is accepted.
            // Example: in "foo_v2_1_size100", "_v" is at 3 and "_size" at 8, so the substring from
            // 5 to 8 is "2_1", returned as "2.1".
            if (versionStart > 0 && versionEnd >= versionStart + 2) {
                String rawVersion = fileName.substring(versionStart + 2, versionEnd);
                result = StringsKt.replace(rawVersion, '_', '.', false);
            } else {
                result = "1.0";
            }
            return result;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
