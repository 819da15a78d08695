package proto;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import encoding.BinaryData;

/**
 * Reads a serialized-data model's fields in the protocol buffers wire format (what
 * encoding.ProtoWriter writes): readTag gives each field's key, 0 at the end of the input,
 * and then the field's value is read by its kind.
 */
public final class ProtoReader2 {
    private final InputStream in;
    private int lastTag;

    private ProtoReader2(InputStream in) {
        this.in = in;
    }

    public static ProtoReader2 fromStream(InputStream in) {
        return new ProtoReader2(in);
    }

    public static ProtoReader2 fromBytes(byte[] bytes) {
        return new ProtoReader2(new ByteArrayInputStream(bytes));
    }

    /** The next field's key (field number << 3 | wire type), or 0 when the input has ended. */
    public int readTag() throws IOException {
        int first = in.read();
        if (first < 0) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint(first);
        return lastTag;
    }

    /** A varint field written unsigned (uint32). */
    public int readInt() throws IOException {
        return (int) readVarint(next());
    }

    /** A varint field written as a signed int32 (a negative value takes ten bytes). */
    public int readSignedInt() throws IOException {
        return (int) readVarint(next());
    }

    public long readLong() throws IOException {
        return readVarint(next());
    }

    /** The current field's raw value: a length-delimited field's bytes, else the value's own bytes. */
    public BinaryData readValue() throws IOException {
        switch (WireType.getWireType(lastTag)) {
            case WireType.VARINT: {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                int b;
                do {
                    b = next();
                    out.write(b);
                } while ((b & 0x80) != 0);
                return new BinaryData(out.toByteArray());
            }
            case WireType.FIXED64:
                return new BinaryData(readFully(8));
            case WireType.LENGTH_DELIMITED:
                return new BinaryData(readFully((int) readVarint(next())));
            case WireType.FIXED32:
                return new BinaryData(readFully(4));
            default:
                throw new IOException("Unsupported wire type " + WireType.getWireType(lastTag));
        }
    }

    private byte[] readFully(int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
        return bytes;
    }

    private int next() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private long readVarint(int first) throws IOException {
        long result = first & 0x7F;
        int shift = 7;
        int b = first;
        while ((b & 0x80) != 0) {
            b = next();
            result |= (long) (b & 0x7F) << shift;
            shift += 7;
        }
        return result;
    }
}
