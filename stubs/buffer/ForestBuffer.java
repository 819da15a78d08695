package buffer;

import java.io.File;

/**
 * Stand-in for the Forest resource loader SDK's response buffer: the bytes of a fetched resource,
 * which its HTTP cache writes to a file.
 */
public abstract class ForestBuffer {
    /** Whether the bytes may be kept in the HTTP cache. */
    public abstract boolean isCacheable();

    /** The number of bytes held. */
    public abstract int size();

    /** Lets the bytes go. */
    public abstract void release();

    /** Writes the bytes to the file; false when that failed. */
    public abstract boolean writeToFile(File file, Object options);

    /** Kotlin default-argument form: bit 2 of mask leaves the options out (null). */
    public static boolean writeToFile$default(ForestBuffer buffer, File file, Object options, int mask, Object marker) {
        if ((mask & 2) != 0) {
            options = null;
        }
        return buffer.writeToFile(file, options);
    }
}
