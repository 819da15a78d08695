/*
 * Release here only flags the buffer: size then reads zero and writes fail, but the file stays on
 * disk.
 */
package buffer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the Forest resource loader SDK's buffer over a file: the file's bytes. */
public final class FileBuffer extends ForestBuffer {
    private final File file;
    private volatile boolean released;

    public FileBuffer(File file) {
        this.file = file;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public int size() {
        return released ? 0 : (int) file.length();
    }

    @Override
    public void release() {
        released = true;
    }

    /** Whether the file is still there to read. */
    public boolean isAvailable() {
        return !released && file.isFile();
    }

    @Override
    public boolean writeToFile(File target, Object options) {
        if (!isAvailable()) {
            return false;
        }
        if (target.getAbsoluteFile().equals(file.getAbsoluteFile())) {
            return true;
        }
        try {
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
