/*
 * Byte stream contract: read takes a maxLen limit and returns a ByteBuffer, and write accepts one.
 */
package app.buffer;

import java.nio.ByteBuffer;

public interface BufferStream {
    ByteBuffer read(int maxLen);

    void write(ByteBuffer buf);
}
