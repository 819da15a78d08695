// Stand-in for the network library's in-memory body, usable as request and response body.
package mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArrayBody implements TypedInput, TypedOutput {
    private final String mimeType;
    private final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this("application/json; charset=UTF-8", bytes);
    }

    public ByteArrayBody(String mimeType, byte[] bytes) {
        this.mimeType = mimeType;
        this.bytes = bytes != null ? bytes : new byte[0];
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public InputStream in() {
        return new ByteArrayInputStream(bytes);
    }
}
