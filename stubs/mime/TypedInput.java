// Stand-in for the network library's (TTNet retrofit) response body: bytes read from a stream.
package mime;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    /** The body's MIME type (with its charset, if any), or null. */
    String mimeType();

    /** The body's length in bytes, or -1 when unknown. */
    long length();

    InputStream in() throws IOException;
}
