package stream;

import java.io.Closeable;
import java.io.IOException;

/** A byte stream that can be read from any position (a file or a buffered input stream). */
public interface SeekableStream extends Closeable {

    /** Reads up to len bytes into buf at off; -1 at the end. */
    int read(byte[] buf, int off, int len) throws IOException;

    /** Moves the read position to the given byte offset. */
    void seek(int position) throws IOException;
}
