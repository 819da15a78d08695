/*
 * Reads a BodyStream to its end into a buffer, decodes the bytes as UTF-8 text and closes the
 * stream on every path.
 */
package app.text;

import app.net2.BodyStream;

import io.buffer.ByteArrayBuffer;
import io.buffer.TextEncoding;

import java.io.IOException;

public final class StreamKt {

    /**
     * Helper to read a stream into a text string.
     */
    public static final String readAllText(BodyStream stream) throws IOException {
        try {
            // An unavailable stream returns "" at once, and the finally block still closes it.
            if (!stream.available()) {
                return "";
            }

            // Read in chunks
            ByteArrayBuffer builder = new ByteArrayBuffer(0, 1, null);
            int chunkSize = 1024;
            byte[] chunk = new byte[chunkSize];

            int bytesRead = stream.read(chunk, 0, chunkSize);
            // Stops at the first negative count, so a read of 0 loops again; a 2500-byte body in
            // full chunks reads 1024, 1024 and 452 bytes before the stream reports end.
            while (bytesRead >= 0) {
                builder.writeBytes(chunk, 0, bytesRead);
                bytesRead = stream.read(chunk, 0, chunkSize);
            }

            byte[] bytes = builder.toByteArray();
            return CharsetKt.decodeToString(bytes, 0, bytes.length, TextEncoding.Utf8);
        } finally {
            stream.close();
        }
    }
}
