/*
 * Serializes protocol buffers fields straight to the given stream. Each public write method puts
 * out a key varint and then the value in its wire type's form: a varint, four little-endian bytes,
 * or a length prefix followed by raw bytes. The boxed and typed wrappers all lead into writeInt,
 * writeLong or writeBytes. A boxed null throws NullPointerException on unboxing. Nothing is
 * buffered here, so flush only forwards to the stream.
 */
package encoding;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a serialized-data model's fields in the protocol buffers wire format: each field is a
 * varint key (field number << 3 | wire type) followed by its value.
 */
public final class ProtoWriter {

    /**
     * Wire type numbers from the protobuf encoding; writeKey puts them in a key's low three bits.
     */
    private static final int VARINT = 0;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    private final OutputStream out;

    private ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public static ProtoWriter from(OutputStream out) {
        return new ProtoWriter(out);
    }

    public static ProtoWriter create(OutputStream out) {
        return new ProtoWriter(out);
    }

    /** A signed 32-bit value; a negative one takes ten bytes, as in int32 fields. */
    public void writeInt(int field, int value) throws IOException {
        writeKey(field, VARINT);
        // The int widens to long with sign extension, so -1 goes out as nine 0xFF bytes and then
        // 0x01.
        writeVarint(value);
    }

    public void writeUnsignedInt(int field, int value) throws IOException {
        writeKey(field, VARINT);
        // The mask zero-extends instead, so -1 becomes 4294967295 and takes five bytes: four 0xFF
        // and then 0x0F.
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void writeLong(int field, long value) throws IOException {
        writeKey(field, VARINT);
        writeVarint(value);
    }

    public void writeInt32(int field, Integer value) throws IOException {
        writeInt(field, value);
    }

    public void writeInt64(int field, Long value) throws IOException {
        writeLong(field, value);
    }

    public void writeUInt64(int field, Long value) throws IOException {
        writeLong(field, value);
    }

    public void writeFixedInt(int field, int value) throws IOException {
        writeKey(field, FIXED32);
        writeFixed32(value);
    }

    public void writeFloat(int field, float value) throws IOException {
        writeKey(field, FIXED32);
        // Example: 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
        writeFixed32(Float.floatToRawIntBits(value));
    }

    public void writeString(int field, String value) throws IOException {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) throws IOException {
        writeKey(field, LENGTH_DELIMITED);
        // The prefix counts bytes, not characters, so writeString's UTF-8 length is what is
        // stored.
        writeVarint(value.length);
        out.write(value);
    }

    public void writeBinary(int field, BinaryData value) throws IOException {
        writeBytes(field, value.toByteArray());
    }

    public void writePayload(int field, Payload value) throws IOException {
        writeBytes(field, value.toByteArray());
    }

    public void flush() throws IOException {
        out.flush();
    }

    private void writeKey(int field, int wireType) throws IOException {
        // Example: field 1 as a varint gives key 0x08, and field 2 length-delimited gives 0x12.
        writeVarint((field << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits go out per byte, low bits first, with 0x80 marking that more follow; the
        // unsigned shift lets negative values end after ten bytes. Example: 300 gives 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeFixed32(int value) throws IOException {
        // Least significant byte first.
        out.write(value & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 24) & 0xFF);
    }
}
