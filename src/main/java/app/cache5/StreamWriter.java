/*
 * Callback that writes its content to a given output stream and may throw IOException.
 */
package app.cache5;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    void writeTo(OutputStream outputStream) throws IOException;
}
