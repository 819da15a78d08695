/*
 * Presents an InputStream as a BodyStream, passing reads and close directly to the stream; any
 * IOException propagates to the caller.
 */
package app.adapter;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import app.net2.BodyStream;

public final class StreamResponseBody implements BodyStream {
    private final InputStream stream;

    public StreamResponseBody(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        this.stream = inputStream;
    }

    @Override
    public boolean available() throws IOException {
        // True whenever the stream reports zero or more bytes, so a count of zero still counts as
        // available.
        return this.stream.available() >= 0;
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        return this.stream.read(b, offset, length);
    }
}
