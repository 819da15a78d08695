// Stand-in for the network library's (TTNet retrofit) request body: bytes written to a stream.
package mime;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
    /** A file name for multipart parts, or null. */
    String fileName();

    String mimeType();

    /** The body's length in bytes, or -1 when unknown. */
    long length();

    void writeTo(OutputStream out) throws IOException;
}
