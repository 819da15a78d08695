package io.buffer;

import java.io.Closeable;

/** A source of bytes that is closed when read to its end (InputStreamSource: over an InputStream). */
public interface Source extends Closeable {
}
