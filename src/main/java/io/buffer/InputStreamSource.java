/*
 * Adapts an InputStream, assigned after construction, to the Source type. close and read2 both
 * fetch it through getInputStream, so calling either before setInputStream throws.
 */
package io.buffer;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public class InputStreamSource implements Source {
    public InputStream inputStream;

    public final InputStream getInputStream() {
        InputStream current = this.inputStream;
        if (current != null) {
            return current;
        }
        // Throws because the stream was never set.
        Intrinsics.throwUninitializedPropertyAccessException("inputStream");
        return null;
    }

    public final void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public void close() throws IOException {
        getInputStream().close();
    }

    public int read2(byte[] array, int offset, int length) throws IOException {
        // Passes through InputStream.read, so it returns the count read or -1 at end of stream.
        return getInputStream().read(array, offset, length);
    }
}
